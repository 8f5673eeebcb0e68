package net.dalleren.javautils.adapt;

import java.util.HashMap;
import java.util.Map;

/**
 * Default implementation of adaptation registration and finding.
 *
 */
public class Adaptations implements IAdapter {

    /**
     * Keyed by exact class. No superclass or interface lookup is made, so an adapter registered
     * for Number is not found when Integer is requested.
     */
    private Map<Class, IAdapter> adaptations = new HashMap<Class, IAdapter>();


    /**
     * <p>
     * Register an adaptation from the current object to the specified class.
     * </p>
     *
     * @param type the class for which the current object can be adapted.
     * @param adapter the adapter to register.
     */
    public void register(Class type, IAdapter adapter) {
        // Registering the same type again replaces the earlier adapter.
        adaptations.put(type, adapter);
    }


    /**
     * {@inheritDoc}
     */
    public Object adapt(Object object, Class type) {
        // Find registered adapter
        IAdapter adapter = adaptations.get(type);
        
        // Adapt or fail
        return adapter == null ? null : adapter.adapt(object, type);
    }
}
