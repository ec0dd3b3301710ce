/*
 * Supplies the dependency container with a new ExperimentFactory on every request, ignoring any
 * caller parameters.
 */
package com.FennoTro.FennoTro.base

import Experiments.ExperimentFactory
import Experiments.IExperimentFactory

import org.koin.core.parameter.ParameterList

object ExperimentFactoryProvider : Function1<ParameterList, IExperimentFactory> {
    override fun invoke(parameters: ParameterList): IExperimentFactory {
        return ExperimentFactory()
    }

}
