package parsing;

/**
 * Where in the input a read stopped: line and column, both counted from 1.
 */
public class ReadLocation {
    public final int line;
    public final int column;

    public ReadLocation(int line, int column) {
        this.line = line;
        this.column = column;
    }

    @Override
    public String toString() {
        return "line: " + line + ", column: " + column;
    }
}
