package config;

/**
 * The settings a mapper runs with; property lookups are asked with it.
 */
public abstract class MapperConfig {
}
