package app.coroutines;

/**
 * Produces the value to use in place of stored data that could not be read.
 */
public interface Producer {
    Object produce(ProducerInput producerInput);
}
