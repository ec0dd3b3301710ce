// Stand-in for the in-house experiments library: the callback of one experiment's variables.
package Experiments;

public interface IExperimentService {
    void onUpdate();

    void onUpdateWithValue(Object value);
}
