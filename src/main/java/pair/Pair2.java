/*
 * Mutable pair of two objects with value equality. equals compares both fields null-safely,
 * hashCode XORs the two field hashes with null counted as 0, and toString prints the pair as
 * "Pair{first second}".
 */
package pair;

public final class Pair2 {
    public Object first;
    public Object second;

    @Override
    public final boolean equals(Object o2) {
        boolean z = o2 instanceof Pair2;
        boolean z2 = false;
        if (!z) {
            return false;
        }
        Pair2 pair2 = (Pair2) o2;
        Object obj = pair2.first;
        Object obj2 = this.first;
        if (obj == obj2 || (obj != null && obj.equals(obj2))) {
            Object obj3 = pair2.second;
            Object obj4 = this.second;
            if (obj3 == obj4 || (obj3 != null && obj3.equals(obj4))) {
                z2 = true;
            }
        }
        return z2;
    }

    @Override
    public final int hashCode() {
        int i;
        Object obj = this.first;
        int i2 = 0;
        if (obj == null) {
            i = 0;
        } else {
            i = obj.hashCode();
        }
        Object obj2 = this.second;
        if (obj2 != null) {
            i2 = obj2.hashCode();
        }
        // XOR is symmetric, so (a, b) and (b, a) get the same hash, and two fields with equal
        // hashes cancel to 0. For example, hashes 6 and 3 give 5.
        return i2 ^ i;
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
