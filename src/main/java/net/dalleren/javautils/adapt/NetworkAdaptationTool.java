package net.dalleren.javautils.adapt;

import java.util.List;

import net.dalleren.javautils.adapt.network.NetworkGraph;
import net.dalleren.javautils.adapt.network.NetworkNode;
import net.dalleren.javautils.adapt.network.ShortestPath;

/**
 * Implementation of an adaptation tool using the network model in its internals.
 *
 */
public class NetworkAdaptationTool implements IAdaptationTool {

    private NetworkGraph graph;

    /**
     * Adapter for subclass-to-supertype edges, returning the object itself. It is registered only
     * by ensureVertex, on edges whose target is a supertype of the source domain, so the check
     * holds there.
     */
    private IAdapter identity = new IAdapter() {
        public Object adapt(Object object, Class type) {
            if(type.isAssignableFrom(object.getClass())) {
                return object;
            }
            throw new IllegalStateException("Bad identity adapter usage.");
        }

        @Override
        public String toString() {
            return "extends/implements";
        }
    };


    public NetworkAdaptationTool() {
        graph = new NetworkGraph();
    }


    /**
     * <p>
     * Return the graph using in internal to support adaptations. It may be interesting for
     * debugging purpose.
     * </p>
     * 
     * @return this tool internal network graph.
     */
    public NetworkGraph getGraph() {
        return graph;
    }


    /**
     * <p>
     * Return the node matching the specified domain and create it if not present.
     * The corresponding class hierarchy is registered to be effectively searchable.
     * </p>
     *
     * @param domain the domain to search/create.
     * @return the corresponding network node.
     */
    private NetworkNode ensureVertex(Class domain) {
        // Look up without creating first, so the hierarchy of a domain is registered only once.
        NetworkNode domainNode = graph.getDomainNode(domain, false);

        if(domainNode == null) {
            // The node is created before recursing, so an interface reached twice is found and not
            // expanded again.
            domainNode = graph.getDomainNode(domain, true);

            // Register implemented interfaces
            for (Class iface : domain.getInterfaces()) {
                ensureVertex(iface);
                graph.register(domain, iface, identity);
            }

            // Register parent class
            Class superclass = domain.getSuperclass();
            // Interfaces, primitives and Object have no superclass, so the walk up the hierarchy
            // stops there.
            if(superclass != null) {
                ensureVertex(superclass);
                graph.register(domain, superclass, identity);
            }
        }
        
        return domainNode;
    }


    /**
     * {@inheritDoc}
     */
    public IAdapter findAdapter(Class source, Class target) {
        // Both nodes are created before the search so ShortestPath has a distance entry for the
        // target. Lookups therefore grow the graph.
        NetworkNode sourceNode = ensureVertex(source);
        NetworkNode targetNode = ensureVertex(target);

        List<ChainAdapter.AwareAdapter> list = new ShortestPath().findAdapter(graph, sourceNode, targetNode);

        // Also empty when source and target are the same class, since the root never records an
        // incoming edge.
        if(list.isEmpty()) {
            return null;
        } else if(list.size() == 1) {
            // A single step is returned as the aware adapter itself, without a chain wrapper.
            return list.get(0);
        }
        return new ChainAdapter(list);
    }


    /**
     * {@inheritDoc}
     */
    public <T> Object adapt(Object object, Class<T> type) {
        if(object == null) {
            throw new IllegalArgumentException("Adapted object may not be null.");
        } else if(type == null) {
            throw new IllegalArgumentException("Requested type may not be null.");
        }

        // Object can be reused
        if(type.isAssignableFrom(object.getClass())) {
            return object;

        // Internal capacities could allow adaptation
        } else if(object instanceof IAdaptable) {
            // A null from the object's own adapt falls through to the external adapters.
            Object adapted = ((IAdaptable) object).adapt(type);
            if(adapted != null) {
                return adapted;
            }
        }

        // Use an external adapter
        IAdapter adapter = findAdapter(object.getClass(), type);
        // The search starts from the runtime class of the object, so that class's hierarchy edges
        // are used.
        return adapter == null ? null : adapter.adapt(object, type);
    }


    /**
     * {@inheritDoc}
     */
    public <T> Object externalAdapt(IAdaptable adaptable, Class<T> type) {
        if(adaptable == null) {
            throw new IllegalArgumentException("Adapted object may be null.");
        } else if(type == null) {
            throw new IllegalArgumentException("Requested type may be null.");
        }

        // Object can be reused
        if(type.isAssignableFrom(adaptable.getClass())) {
            return adaptable;
        }

        // Search adapter
        IAdapter adapter = findAdapter(adaptable.getClass(), type);
        return adapter == null ? null : adapter.adapt(adaptable, type);
    }


    /**
     * {@inheritDoc}
     */
    public void register(Class source, Class target, IAdapter adapter) {
        // Nodes go through ensureVertex first. graph.register alone would create bare nodes, and
        // ensureVertex would later find them and skip their hierarchy edges.
        ensureVertex(source);
        ensureVertex(target);

        graph.register(source, target, adapter);
    }
}
