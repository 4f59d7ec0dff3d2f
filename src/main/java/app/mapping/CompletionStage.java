package app.mapping;

/**
 * Base of the benefit mappers (app.benefits2.BenefitSubcategoryMapper). Its subclasses only carry
 * static mapping methods, so it holds no state and declares nothing; it is not the review screen's
 * CompletionStage enum.
 */
public abstract class CompletionStage {
}
