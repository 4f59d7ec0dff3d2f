package span;

/**
 * Type of what a scanner's getTextDirectionHeuristic gives (its text-direction heuristic). No member of it is called anywhere in the
 * app, so it declares none.
 */
public interface TextDirectionHeuristic {
}
