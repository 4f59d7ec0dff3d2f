/*
 * Wraps text for display inside a paragraph of known direction using Unicode bidi controls, and
 * decides each text's direction through AnnotationScanner heuristics. unicodeWrap can prefix a
 * mark chosen from the text's entry direction. When the text's direction differs from the context,
 * it surrounds the text with an embedding (U+202B or U+202A, closed by U+202C). It then appends a
 * mark chosen from the exit direction. getEntryDirection and getExitDirection scan forward and
 * backward with a DirectionalityScanner and track the embedding depth; they return -1 for LTR, 1
 * for RTL and 0 when no direction is found.
 */
package app.text2;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
	/**
	 * String representation of LTR/RTL Unicode mark.
	 */
	public static final String RLM_STRING = Character.toString('\u200F');
	public static final String LRM_STRING = Character.toString('\u200E');

	/**
	 * The context directionality that is used to resolve "neutral" directionality text in the input.
	 */
	public final boolean isRtlContext;

	/**
	 * Bit 2 enables the leading directionality mark; both shared instances set it.
	 */
	public final int flags;
	public final AnnotationScanner defaultTextDirectionHeuristic;

	/**
	 * Convenience object for a {@code BidiFormatter} using an LTR context and the default
	 * direction heuristic.
	 */
	public static final BidiFormatter LTR = new BidiFormatter(
		false,
		2,
		TextDirectionHeuristics.defaultHeuristic
	);
	/**
	 * Convenience object for a {@code BidiFormatter} using an RTL context and the default
	 * direction heuristic.
	 */
	public static final BidiFormatter RTL = new BidiFormatter(
		true,
		2,
		TextDirectionHeuristics.defaultHeuristic
	);

	public final SpannableStringBuilder unicodeWrap(CharSequence input, AnnotationScanner heuristic) {
		if (input == null) return null;

		// The caller's heuristic classifies the whole input, and that one result also chooses the
		// fixed rtl or ltr heuristic used for the marks.
		final boolean isCurrentTextRtl = heuristic.isRtlText(input, input.length());
		final SpannableStringBuilder result = new SpannableStringBuilder();
		String endMark = "";

		// Flag 2 adds a directionality mark in front of the wrapped text.
		if ((flags & 2) != 0) {
			final AnnotationScanner entryDirectionHeuristic = isCurrentTextRtl ? TextDirectionHeuristics.rtl : TextDirectionHeuristics.ltr;
			final boolean isEntryDirRtl = entryDirectionHeuristic.isRtlText(input, input.length());

			// In an LTR context an LRM is prefixed when the text starts RTL; in an RTL context an
			// RLM is prefixed when it starts LTR; otherwise nothing is added.
			final String start = (!isRtlContext && (isEntryDirRtl || (getEntryDirection(input) == 1))) ? LRM_STRING : (isRtlContext && (!isEntryDirRtl || (getEntryDirection(input) == -1))) ? RLM_STRING : "";
			result.append(start);
		}

		// Only text whose direction disagrees with the context is embedded; for example, RTL text
		// in an LTR context becomes U+202B, the text, then U+202C.
		if (isCurrentTextRtl != isRtlContext) {
			result.append(isCurrentTextRtl ? '\u202B' : '\u202A');
			result.append(input);
			result.append('\u202C');
		} else {
			result.append(input);
		}

		final boolean isExitDirRtl = (isCurrentTextRtl ? TextDirectionHeuristics.rtl : TextDirectionHeuristics.ltr).isRtlText(input, input.length());
		// The trailing mark mirrors the leading one but uses the exit direction, so text that ends
		// against the context does not pull the following text along.
		if (!isRtlContext && (isExitDirRtl || (getExitDirection(input) == 1))) {
			endMark = LRM_STRING;
		} else if (isRtlContext && (!isExitDirRtl || (getExitDirection(input) == -1))) {
			endMark = RLM_STRING;
		}
		result.append(endMark);

		return result;
	}

	/**
	 * The first strong character outside any embedding decides at once. If the first non-neutral
	 * character lies inside embeddings, the enclosing embedding decides instead. For example, with
	 * RLE followed by an LTR letter, the level becomes 1, the letter records 1 and stops the loop,
	 * and because the last control seen was RLE the result is 1.
	 */
	public static int getEntryDirection(CharSequence str) {
		final DirectionalityScanner state = new DirectionalityScanner(str);
		int embeddingLevel = 0;
		int embeddingLevelDirectionality = 0;
		int lastNeutralDirectionality = 0;

		state.pos = 0;
		while ((state.pos < state.length) && (lastNeutralDirectionality == 0)) {
			final byte directionality;
			state.lastChar = state.text.charAt(state.pos);
			if (Character.isHighSurrogate(state.lastChar)) {
				final int codePoint = Character.codePointAt(state.text, state.pos);
				state.pos += Character.charCount(codePoint);
				directionality = Character.getDirectionality(codePoint);
			} else {
				state.pos++;
				// Characters below U+0700 are looked up in a precomputed table.
				directionality = (state.lastChar < '\u0700') ? DirectionalityScanner.DIRECTIONALITY_CACHE[state.lastChar] : Character.getDirectionality(state.lastChar);
			}
			// The cases are the standard Character directionality codes: 0 LTR, 1 and 2 RTL, 9
			// boundary neutral, 14 and 15 LTR embedding or override, 16 and 17 RTL embedding or
			// override, and 18 pop.
			switch (directionality) {
				case 0:
					if (embeddingLevel == 0) {
						// We found the strong directionality character.
						return -1;
					}
					lastNeutralDirectionality = embeddingLevel;
					break;
				case 1:
				case 2:
					if (embeddingLevel == 0) {
						// We found the strong directionality character.
						return 1;
					}
					lastNeutralDirectionality = embeddingLevel;
					break;
				case 9:
					break;
				case 14:
				case 15:
					embeddingLevel++;
					embeddingLevelDirectionality = -1;
					break;
				case 16:
				case 17:
					embeddingLevel++;
					embeddingLevelDirectionality = 1;
					break;
				case 18:
					embeddingLevel--;
					embeddingLevelDirectionality = 0;
					break;
				default:
					// Weak and neutral characters stop the scan only inside an embedding, because
					// at level 0 they store 0.
					lastNeutralDirectionality = embeddingLevel;
					break;
			}
		}

		if (lastNeutralDirectionality == 0)
			return 0;

		// When the last control seen was an opener, its direction is the answer without scanning
		// back.
		if (embeddingLevelDirectionality != 0)
			return embeddingLevelDirectionality;

		// Otherwise the scan walks back to the opener at the depth where it stopped, and each pop
		// seen on the way skips an embedding that was already closed.
		while (state.pos > 0) {
			switch (state.previousDirectionality()) {
				case 14:
				case 15:if (lastNeutralDirectionality == embeddingLevel)
						return -1;
					embeddingLevel--;
					break;
				case 16:
				case 17:if (lastNeutralDirectionality == embeddingLevel)
						return 1;
					embeddingLevel--;
					break;
				case 18:
					embeddingLevel++;
					break;
			}
		}

		return 0;
	}

	/**
	 * Scans backward from the end. A strong character outside any embedding decides at once.
	 * Otherwise the first opener found that encloses the last non-neutral character decides. The
	 * return values match getEntryDirection.
	 */
	public static int getExitDirection(CharSequence str) {
		final DirectionalityScanner state = new DirectionalityScanner(str);
		int embeddingLevel = 0;
		int lastNeutralDirectionality = 0;

		state.pos = state.length;
		while (state.pos > 0) {
			final byte directionality = state.previousDirectionality();
			switch (directionality) {
				case 0:
					if (embeddingLevel == 0) {
						// We found the strong directionality character.
						return -1;
					}
					if (lastNeutralDirectionality == 0)
						lastNeutralDirectionality = embeddingLevel;
					break;
				case 1:
				case 2:
					if (embeddingLevel == 0) {
						// We found the strong directionality character.
						return 1;
					}
					if (lastNeutralDirectionality == 0)
						lastNeutralDirectionality = embeddingLevel;
					break;
				case 9:
					break;
				case 16:
				case 17:
					// Walking backward, an opener at the recorded level is the embedding that
					// contains the character found earlier.
					if (lastNeutralDirectionality == embeddingLevel)
						return 1;

					embeddingLevel--;
					break;
				case 14:
				case 15:
					if (lastNeutralDirectionality == embeddingLevel)
						return -1;

					embeddingLevel--;
					break;
				case 18:
					// A pop seen while walking backward means the scan is entering an embedding,
					// so the depth rises.
					embeddingLevel++;
					break;
				default:
					if (lastNeutralDirectionality == 0)
						lastNeutralDirectionality = embeddingLevel;
					break;
			}
		}

		return 0;
	}

	public BidiFormatter(boolean isRtlContext, int flags, AnnotationScanner defaultTextDirectionHeuristic) {
		this.isRtlContext = isRtlContext;
		this.flags = flags;
		this.defaultTextDirectionHeuristic = defaultTextDirectionHeuristic;
	}
}
