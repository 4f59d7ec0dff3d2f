/*
 * Adapts a one-argument function into a Producer: the constructor rejects a null function through
 * ErrorReporter, and each produce call passes its ProducerInput straight to that function and
 * returns the function's result.
 */
package dataproducer;

import app.coroutines.Producer;

import app.coroutines.ProducerInput;

import checks.ErrorReporter;

import functions.UnaryFunction;

public final class ProducerAdapter implements Producer {
    public final UnaryFunction produceNewData;

    public ProducerAdapter(UnaryFunction produceNewData) {
        ErrorReporter.checkParameterNotNull(produceNewData, "produceNewData");
        this.produceNewData = produceNewData;
    }

    @Override
    public final Object produce(ProducerInput producerInput) {
        return this.produceNewData.invoke(producerInput);
    }
}
