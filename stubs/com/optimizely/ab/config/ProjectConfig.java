// Stand-in for the Optimizely project config (the parsed datafile).
package com.optimizely.ab.config;

import java.util.Map;

public interface ProjectConfig {
    Map<String, ?> getExperimentIdMapping();
}
