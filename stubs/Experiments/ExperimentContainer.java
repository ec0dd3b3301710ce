// Stand-in for the in-house experiments library: an experiment's name and its default variables.
package Experiments;

import org.json.JSONObject;

public class ExperimentContainer {
    private final String name;
    private final JSONObject vars;

    public ExperimentContainer(String name, JSONObject vars) {
        this.name = name;
        this.vars = vars;
    }

    public String getName() {
        return name;
    }

    public JSONObject getVars() {
        return vars;
    }
}
