package app.text2;

/**
 * The direction heuristics BidiFormatter uses: fixed left-to-right, fixed right-to-left, and the
 * default, which takes the first strong character and falls back to left-to-right.
 */
public final class TextDirectionHeuristics {
	public static final AnnotationScanner ltr = new DefaultAnnotationScanner(null, false);
	public static final AnnotationScanner rtl = new DefaultAnnotationScanner(null, true);

	/**
	 * First strong character wins: 1 (LTR) for an L character, 0 (RTL) for R or AL, 2 (unknown,
	 * so the default) when the first count chars hold none.
	 */
	public static final PredeterminationHistoryFilter FIRST_STRONG = new PredeterminationHistoryFilter() {
		@Override
		public int check(CharSequence text, int count) {
			int i = 0;
			while (i < count) {
				int codePoint = Character.codePointAt(text, i);
				switch (Character.getDirectionality(codePoint)) {
					case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
						return 1;
					case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
					case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
						return 0;
					default:
						i += Character.charCount(codePoint);
				}
			}
			return 2;
		}
	};

	public static final AnnotationScanner defaultHeuristic = new DefaultAnnotationScanner(FIRST_STRONG, false);
}
