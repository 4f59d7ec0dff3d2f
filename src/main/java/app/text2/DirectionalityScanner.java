package app.text2;

/**
 * Walks a text one code point at a time for BidiFormatter's entry and exit direction scans,
 * keeping the position and the last char read in public fields the scans move themselves.
 */
public final class DirectionalityScanner {
	/** Character.getDirectionality of every char below U+0700, looked up once. */
	public static final byte[] DIRECTIONALITY_CACHE = new byte[0x700];

	static {
		for (int i = 0; i < 0x700; i++) {
			DIRECTIONALITY_CACHE[i] = Character.getDirectionality(i);
		}
	}

	public final CharSequence text;
	public final int length;
	public int pos;
	public char lastChar;

	public DirectionalityScanner(CharSequence text) {
		this.text = text;
		this.length = text.length();
	}

	/**
	 * Steps back one code point and answers its directionality; a surrogate pair is read as one
	 * code point and moves pos back by 2.
	 */
	public byte previousDirectionality() {
		lastChar = text.charAt(pos - 1);
		if (Character.isLowSurrogate(lastChar)) {
			int codePoint = Character.codePointBefore(text, pos);
			pos -= Character.charCount(codePoint);
			return Character.getDirectionality(codePoint);
		}
		pos--;
		return (lastChar < '\u0700') ? DIRECTIONALITY_CACHE[lastChar] : Character.getDirectionality(lastChar);
	}
}
