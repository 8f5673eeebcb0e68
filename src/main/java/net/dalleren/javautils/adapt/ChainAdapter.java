package net.dalleren.javautils.adapt;

import java.util.List;

/**
 * Compound adapter allowing a multi-adapting. It is an ordered list of adapters ready
 * to be respectively invoked until all complete or a failure is reached.
 * <p>
 * The success of the compound depends on the success of all aggregated adapters: if one cannot
 * adapt an object to its target, then the all compound fails.
 * </p>
 * <p>
 * This implementation does not take into account the requested class (raw mode).
 * </p>
 *
 */
public class ChainAdapter implements IAdapter {

    /** The chain of adapters to invoke in the right order with their targets. */
    private List<AwareAdapter> chain;


    /**
     * <p>
     * Constructor fixing the chain of target aware adapters to invoke. Adapters will be invoked
     * in the list order.
     * </p>
     *
     * @param chain the list of adapters to effectively invoke.
     */
    public ChainAdapter(List<AwareAdapter> chain) {
        // The list is kept as given, not copied, and adapters run in its order.
        this.chain = chain;
    }
    

    /**
     * {@inheritDoc}
     */
    public Object adapt(Object object, Class type) {
        // An empty chain returns the input object unchanged. The requested type is never used.
        for (AwareAdapter adapter : chain) {
            // Passing null makes each AwareAdapter use its own target, so each step converts
            // toward the next domain, e.g. String to Integer, then Integer to Long.
            object = adapter.adapt(object, null);
            // The first step returning null stops the chain and the whole adaptation fails.
            if (object == null) {
                return null;
            }
        }
        return object;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("[");
        int index = 0;

        for (AwareAdapter adapter : chain) {
            // A comma goes before every entry but the first, giving e.g. "[X->Integer,Y->Long]".
            if(index++ != 0) {
                buffer.append(',');
            }
            buffer.append(adapter.adapter.getClass().getSimpleName() + "->" + adapter.target.getSimpleName());
        }  
        
        buffer.append("]");

        return buffer.toString();
    }


    /**
     *
     * Adapter aware of its targeted domain to return when composed into the chain adapter.
     * It is not used when directly invoked.
     *
     */
    public static class AwareAdapter implements IAdapter {

        /** The targeted class domain of this adapter. */
        private Class target;

        /** The effective adapter to invoke. */
        private IAdapter adapter;

        /**
         * <p>
         * Target aware adapter constructor.
         * </p>
         *
         * @param target the target of this adapter (may not be null);
         * @param adapter the effective adapter to invoke (may not be null).
         */
        public AwareAdapter(Class target, IAdapter adapter) {
            this.target = target;
            this.adapter = adapter;
        }

        /**
         * {@inheritDoc}
         */
        public Object adapt(Object object, Class<?> requested) {
            // Fall back to the target domain when no type is requested
            return adapter.adapt(object, requested == null ? target : requested);
        }

        @Override
        public String toString() {
            Class c = adapter.getClass();
            while(c.isAnonymousClass()) c = c.getEnclosingClass();
            return (c == null) ? adapter.toString() : c.getSimpleName();
        }

    }
}
