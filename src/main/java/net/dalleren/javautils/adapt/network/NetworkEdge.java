package net.dalleren.javautils.adapt.network;

import net.dalleren.javautils.adapt.ChainAdapter.AwareAdapter;
import net.dalleren.javautils.adapt.IAdapter;

/**
 * Edge linking two domain nodes through an adapter provided it can effectively transform
 * the intermediate result from one domain to the other.
 *
 */
public class NetworkEdge {

    private AwareAdapter adapter;

    private NetworkNode source;

    private NetworkNode target;

    /**
     * <p>
     * Constructor of an edge between two domain nodes.
     * </p>
     *
     * @param source the source domain node.
     * @param target the target domain node.
     * @param adapter the effective adapter.
     */
    public NetworkEdge(NetworkNode source, NetworkNode target, IAdapter adapter) {
        // An adapter that is already target aware keeps its own target. Any other is wrapped with
        // the target node's domain so it still converts inside a chain, where the requested type
        // is null.
        this.adapter = (adapter instanceof AwareAdapter) ? (AwareAdapter) adapter : new AwareAdapter(target.getDomain(), adapter);
        this.source = source;
        this.target = target;
    }


    /**
     * <p>
     * Return the adapter on this edge.
     * </p>
     *
     * @return the effective adapter on this edge.
     */
    public AwareAdapter getAdapter() {
        return adapter;
    }


    /**
     * <p>
     * Return the domain node source of this edge.
     * </p>
     *
     * @return the domain source of this edge.
     */
    public NetworkNode getSource() {
        return source;
    }


    /**
     * <p>
     * Return the domain source of this edge.
     * </p>
     *
     * @return the domain source of this edge.
     */
    public Class getSourceDomain() {
        return source.getDomain();
    }


    /**
     * <p>
     * Return the domain node target of this edge.
     * </p>
     *
     * @return the domain target of this edge.
     */
    public NetworkNode getTarget() {
        return target;
    }


    /**
     * <p>
     * Return the domain target of this edge.
     * </p>
     *
     * @return the domain target of this edge.
     */
    public Class getTargetDomain() {
        return target.getDomain();
    }

}
