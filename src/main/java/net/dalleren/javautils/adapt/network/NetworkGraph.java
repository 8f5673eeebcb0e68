package net.dalleren.javautils.adapt.network;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.dalleren.javautils.adapt.IAdapter;

/**
 *
 *  The graph is the synthesis of the adaptation, the target domains being nodes linked
 *  by edges if at least one adapter exists; otherwise no edge is registered.
 *  Some theoretical aspects exist but only practical considerations have be retained in this
 *  lightweight implementation.
 *
 */
public class NetworkGraph implements Iterable<NetworkNode> {

    /**
     * Each class maps to a single node, so edges and distances can key on that node.
     */
    private Map<Class, NetworkNode> domains;


    /**
     * Graph constructor.
     */
    public NetworkGraph() {
        domains = new HashMap<Class, NetworkNode>();
    }


    /**
     * <p>
     * Return the node matching the specified domain and create it if not present.
     * </p>
     *
     * @param domain the domain to search/create.
     * @param create the flag fixing if the node must be created.
     * @return the corresponding network node.
     */
    public NetworkNode getDomainNode(Class domain, boolean create) {
        NetworkNode node = domains.get(domain);

        // Without create, an unknown domain returns null and the graph is left unchanged.
        if(node == null && create) {
            node = new NetworkNode(domain);
            domains.put(domain, node);
        }

        return node;
    }


    /**
     * <p>
     * Register an edge between two domains, creating their nodes if needed.
     * </p>
     *
     * @param source the source domain for which the adapter applies.
     * @param target the target domain that can be reached with the adapter.
     * @param adapter the effective adaptation to apply.
     */
    public void register(Class source, Class target, IAdapter adapter) {
        // Nodes created here get no hierarchy edges. Those are added only by
        // NetworkAdaptationTool.ensureVertex.
        NetworkNode sourceNode = getDomainNode(source, true);
        NetworkNode targetNode = getDomainNode(target, true);

        NetworkEdge outgoingEdge = new NetworkEdge(sourceNode, targetNode, adapter);

        // Edges are appended, so registering the same pair twice keeps both. Only the source node
        // records the edge.
        sourceNode.addOutgoingEdge(outgoingEdge);
    }


    /**
     * <p>
     * Return the collection of domains in this graph.
     * </p>
     *
     * @return the collection of domain nodes that are in the current graph.
     */
    public Collection<NetworkNode> getDomains() {
        // Live view of the map values: nodes added later appear in it.
        return domains.values();
    }


    /**
     * {@inheritDoc}
     */
    public Iterator<NetworkNode> iterator() {
        return domains.values().iterator();
    }

}
