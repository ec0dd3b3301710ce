// Stand-in for the in-house experiments library: runs experiments on their default variables.
package Experiments;

public interface IExperimentFactory {
    void runOnVarUpdate(ExperimentContainer experiment, IExperimentService service);
}
