/*
 * Request body that pairs a fixed query for a kit's sample rate config with caller-supplied
 * variables; the query declares a required kitVersion string.
 */
package app.kit;

import java.io.Serializable;
import java.util.Map;

import serialization.JsonName;

public final class ConfigQuery implements Serializable {
    @JsonName("query")
    private final String query;
    @JsonName("variables")
    private final Map<String, Object> variables;

    public ConfigQuery(Map variables) {
        this.query = "query($kitVersion: String!) {config(kitVersion: $kitVersion) {skateConfig{sampleRate}}}";
        this.variables = variables;
    }
}
