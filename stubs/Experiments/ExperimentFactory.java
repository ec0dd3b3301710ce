// Stand-in for the in-house experiments library: no experiment server here, so every experiment
// reports its default variables once.
package Experiments;

public class ExperimentFactory implements IExperimentFactory {
    @Override
    public void runOnVarUpdate(ExperimentContainer experiment, IExperimentService service) {
        service.onUpdateWithValue(experiment.getVars());
    }
}
