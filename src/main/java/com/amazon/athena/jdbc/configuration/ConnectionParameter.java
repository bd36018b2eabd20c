/*
 * Defines a connection setting by a name, an optional deprecated alias and a converter from the
 * raw string, and looks its value up in a map keyed by such definitions. The Builder fills a
 * single object in place, so repeated `build` calls return that same object. Lookup compares key
 * names rather than key identity, so a key built elsewhere with the same name still matches.
 */
package com.amazon.athena.jdbc.configuration;

import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

// A connection parameter, found by its name or deprecated alias
public class ConnectionParameter<T> {

    private String name;
    private String deprecatedAlias;
    /**
     * The default converter is an unchecked cast that returns the string unchanged. A non-String
     * parameter must set its own converter, or the mismatch only surfaces where the value is used.
     */
    @SuppressWarnings("unchecked")
    private Function<String, T> valueConverter = value -> (T) value;

    public static <T> Builder<T> builder() {
        return new Builder<>();
    }

    public String name() {
        return name;
    }

    // Names are compared with case ignored
    public Optional<T> findValue(Map<ConnectionParameter<?>, String> parameters) {
        // When two keys match, for example one under the name and one under the alias, the map's
        // iteration order decides which wins. A null alias never matches, since `equalsIgnoreCase`
        // returns false for null.
        for (Map.Entry<ConnectionParameter<?>, String> parameter : parameters.entrySet()) {
            String key = parameter.getKey().name();
            if (key.equalsIgnoreCase(name) || key.equalsIgnoreCase(deprecatedAlias)) {
                // A null value gives empty without reaching the converter. A converter that
                // throws, such as `Integer::valueOf` on "80a", propagates to the caller.
                return Optional.ofNullable(parameter.getValue()).map(valueConverter);
            }
        }
        return Optional.empty();
    }

    public static class Builder<T> {

        private final ConnectionParameter<T> parameter = new ConnectionParameter<>();

        public Builder<T> name(String name) {
            parameter.name = name;
            return this;
        }

        public Builder<T> deprecatedAlias(String deprecatedAlias) {
            parameter.deprecatedAlias = deprecatedAlias;
            return this;
        }

        public Builder<T> valueConverter(Function<String, T> valueConverter) {
            parameter.valueConverter = valueConverter;
            return this;
        }

        public ConnectionParameter<T> build() {
            return parameter;
        }
    }
}
