package net.dalleren.javautils.adapt.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.dalleren.javautils.adapt.ChainAdapter.AwareAdapter;

/**
 * <p>
 * This class is a simple implementation of the Dijkstra's algorithm to find a shortest path
 * from a source node to another one.
 * </p>
 * <p>
 * In any case, a node is explored if it can reduce the length of the shortest path to another node.
 * Standard distances are modelized by positive numbers; in this problem, edges have all one as
 * length.
 * </p>
 */
public class ShortestPath {

    // Cross variables
    private NetworkGraph graph;
    private NetworkNode rootVertex;

    // Distances will be stored in the map per vertex
    private static final Integer NULL = -1;
    /**
     * Marks unreached nodes. sum keeps it absorbing, so adding to it never overflows to a negative
     * value.
     */
    private static final Integer INFINITY = Integer.MAX_VALUE;

    private Map<NetworkNode, Distance> distances;


    /**
     * <p>
     * Internal class storing the shortest path distance to the vertex.
     * </p>
     */
    class Distance {
        public Integer dist;
        public NetworkEdge edge;

        public Distance(Integer dist, NetworkEdge edge) {
            super();
            this.dist = dist;
            this.edge = edge;
        }
    }


    /**
     * <p>
     * Sum two distances by handling infinite values.
     * </p>
     *
     * @param argument1 the first argument.
     * @param argument2 the second argument.
     * @return the integer corresponding to <i>argument1 + argument2</i> if can be computed;
     *              otherwise the infinity constant is returned.
     */
    private Integer sum(Integer argument1, Integer argument2) {
        // Infinite values must be this very constant, since the checks here and in compare test
        // references.
        return (argument1 == INFINITY || argument2 == INFINITY) ? INFINITY : Integer.valueOf(argument1 + argument2);
    }


    /**
     * <p>
     * Compare two integer distances by handling that <i>infinity</i> is greater than any integer
     * value.
     * </p>
     *
     * @param value1 the first argument.
     * @param value2 the second argument.
     * @return a strictly negative integer, zero, or a strictly positive integer as the first value is
     *          less than, equal to, or greater than the second one.
     */
    private int compare(Integer value1, Integer value2) {
        if(value1 == INFINITY && value2 == INFINITY) return 0;
        if(value1 == INFINITY) return 1;
        if(value2 == INFINITY) return -1;
        return value1.compareTo(value2);
    }


    /**
     * <p>
     * Initialize this algorithm by creating all necessary data structures where results will be
     * stored afterwards.
     * </p>
     *
     * @return the list of vertices to be explored.
     */
    protected List<NetworkNode> initialize() {
        List<NetworkNode> list = new ArrayList<NetworkNode>();

        // Create all distances per vertex
        for(NetworkNode node : graph) {
            // The root gets the lowest distance, so it is taken first and never updated later,
            // keeping its edge null.
            Integer start = node.equals(rootVertex) ? NULL : INFINITY;
            this.distances.put(node, new Distance(start, null));
            list.add(node);
        }

        return list;
    }


    /**
     * <p>
     * Update the distance for the closest vertex of the edge.
     * </p>
     *
     * @param from the starting point of the edge.
     * @param edge the edge be explored and where the distance could be updated.
     * @param to the ending point of the edge.
     */
    protected void updtDistance(NetworkNode from, NetworkEdge edge, NetworkNode to) {
        Integer distFrom = distances.get(from).dist;
        Integer distTo = distances.get(to).dist;
        Integer newDistTo = this.sum(distFrom, 1);

        // Strict comparison: on equal distances the first edge found is kept.
        if(compare(distTo, newDistTo) > 0) {
            this.distances.put(to, new Distance(newDistTo, edge));
        }
    }


    /**
     * <p>
     * Search the vertex among the list of candidates to be explored that has the lowest distance.
     * That one is retrieved and removed from the list for it will be definitively processed.
     * </p>
     *
     * @param toBeExplored the list of vertices candidate to be explored (the best will be removed).
     * @return the vertex with the lowest distance.
     */
    protected NetworkNode minToBeExplored(List<NetworkNode> toBeExplored) {
        Integer min = INFINITY;
        NetworkNode minNode = null;

        for(NetworkNode node : toBeExplored) {
            Integer distance = this.distances.get(node).dist;

            // The first candidate is always taken, even at INFINITY, so every call removes one
            // node and the loop ends after one pass per node.
            if(minNode == null || compare(min, distance) > 0) {
                min = distance;
                minNode = node;
            }
        }

        // That node from this distance has just been processed
        toBeExplored.remove(minNode);

        return minNode;
    }


    /**
     * <p>
     * Execute the algorithm by processing the steps.
     * </p>
     *
     * @param graph the graph in which the found path.
     * @param rootNode the source node.
     */
    public synchronized void execute(NetworkGraph graph, NetworkNode rootNode) {
        this.graph = graph;
        this.rootVertex = rootNode;
        // A fresh map for each run. rootNode must already be in the graph.
        this.distances = new HashMap<NetworkNode, Distance>();

        // Initialize local variables and return the remaining vertices candidates to be explored.
        List<NetworkNode> toBeExplored = this.initialize();

        while( ! toBeExplored.isEmpty()) {
            // Node to be processed, it is already removed by cross impact of the method
            NetworkNode vertex = this.minToBeExplored(toBeExplored);

            // Look for outgoing edges to update distances
            for(NetworkEdge outgoing : vertex.getOutgoingEdges()) {
                NetworkNode to = outgoing.getTarget();
                // Self-loops are skipped, so no node records an edge coming from itself.
                if(to.equals(vertex))
                    continue;

                this.updtDistance(vertex, outgoing, to);
            }
        }
    }


    /**
     * <p>
     * Return the adapter linked to the execution of the algorithm.
     * </p>
     * 
     * @param graph the graph in which the found path.
     * @param rootNode the source node.
     * @param finalNode the ending node.
     * @return the list of adapters reaching the goal.
     */
    public synchronized List<AwareAdapter> findAdapter(NetworkGraph graph, NetworkNode rootNode, NetworkNode finalNode) {
        this.execute(graph, rootNode);

        // finalNode must be in the graph, otherwise this is null.
        Distance distance = this.distances.get(finalNode);

        // Reached when the final node is unreachable or is the root itself.
        if(distance.edge == null) {
            // No path reaches the final node
            return Collections.<AwareAdapter>emptyList();
        }

        LinkedList<AwareAdapter> list = new LinkedList<AwareAdapter>();
        NetworkNode lastNode = finalNode;

        // Walk back along recorded edges. The root's edge is null, which ends the walk.
        while(distance.edge != null) {
            // addFirst restores root-to-target order, e.g. String to Integer, then Integer to
            // Long.
            list.addFirst(distance.edge.getAdapter());
            NetworkNode comingVertex = distance.edge.getSource();

            // Avoid infinite loop
            if(comingVertex.equals(lastNode))
                throw new AssertionError("Eventually reaches the root.");

            // Process backward
            lastNode = comingVertex;
            distance = this.distances.get(lastNode);
        }

        if(! rootNode.equals(lastNode))
            throw new AssertionError("Eventually reaches the root.");
        return list;
    }

}
