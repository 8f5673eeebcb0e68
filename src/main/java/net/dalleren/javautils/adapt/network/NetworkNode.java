package net.dalleren.javautils.adapt.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Domain node internally containing a class and its outgoing edges.
 *
 */
public class NetworkNode {

    private Class domain;
    /**
     * Created lazily on the first edge. It stays null for nodes without outgoing edges.
     */
    private List<NetworkEdge> outEdges;


    /**
     * <p>
     * Constructor of a node in the graph.
     * </p>
     *
     * @param domain the class corresponding to this domain node.
     */
    public NetworkNode(Class domain) {
        this.domain = domain;
    }


    /**
     * <p>
     * Return the domain class corresponding in this node.
     * </p>
     *
     * @return the class associated to this domain.
     */
    public Class getDomain() {
        return domain;
    }


    /**
     * <p>
     * Return the collection of the outgoing edges from this node.
     * </p>
     *
     * @return the outgoing edges of this node.
     */
    public List<NetworkEdge> getOutgoingEdges() {
        if(outEdges == null) {
            // The shared empty list is immutable, so edges must be added through addOutgoingEdge.
            return Collections.<NetworkEdge>emptyList();
        }
        // The live list is returned, so changes made by a caller affect this node.
        return outEdges;
    }


    /**
     * <p>
     * Add an edge to the list of outgoing edges.
     * </p>
     *
     * @param edge the outgoing edge to register from this domain
     */
    public void addOutgoingEdge(NetworkEdge edge) {
        if(outEdges == null) {
            outEdges = new ArrayList<NetworkEdge>();
        }
        outEdges.add(edge);
    }

}
