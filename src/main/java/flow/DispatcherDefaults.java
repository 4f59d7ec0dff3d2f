package flow;

import kotlin.jvm.functions.Function3;
import util.StringFormatter;

public abstract class DispatcherDefaults {

    /**
     * Holds the EmitFunction singleton, fixed at class initialization.
     */
    public static final Function3 defaultDispatcher;

    static {
        EmitFunction function = EmitFunction.INSTANCE;
        // arity check before the function is kept as a three-argument function
        StringFormatter.checkArity(3, function);
        // Assigned only after the arity check passes.
        defaultDispatcher = function;
    }
}
