package app.model;

/**
 * Row that opens a section of its own (a group with its members); list adapters pick the section
 * row layout for it by type alone.
 */
public abstract class SectionRow extends SerializableModel {
}
