package com.garmin.android.obn.client.util;

import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.mpm.util.GeoBoundingBox;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * This is a quadtree that holds Places. It determines in which Node of the quadtree the POIs belong
 * based on their lat/lon.
 *
 * The tree will dynamically grow and shrink (up to MAX_DEPTH) as needed. Specifically
 *  - When a new POI is added that crosses the limit of POIs for the Node it belongs to, a
 *    new children Node is created and the POIs for this Node are spread among its children.
 *  - As Nodes are re-queried, the last query time will update and the tree will be pruned
 *    in cleanQuadTree.
 */
public class PlaceQuadTree {

    /**
     * Four depth-1 quadrants covering the whole signed 32-bit lat/lon range. The index is x + 2 *
     * y, where x is the longitude half and y the latitude half.
     */
    private final Node[] mChildren = new Node[4];

    /**
     * Constructs a tree with default Node.DEFAULT_MAX_DEPTH.
     */
    public PlaceQuadTree() {
        this(Node.DEFAULT_MAX_DEPTH);
    }

    /**
     * Constructs a tree with the given max depth.
     *
     * @param maxDepth the maximum depth for the nodes in this tree
     */
    public PlaceQuadTree(int maxDepth) {
        // A depth of zero or less falls back to 16.
        if (maxDepth <= 0) {
            maxDepth = Node.DEFAULT_MAX_DEPTH;
        }
        // Index 0 is lon < 0, lat < 0. Index 1 is lon >= 0, lat < 0. Index 2 is lon < 0, lat >= 0.
        // Index 3 is lon >= 0, lat >= 0.
        mChildren[0] = new Node(maxDepth, 0, 0);
        mChildren[1] = new Node(maxDepth, 1, 0);
        mChildren[2] = new Node(maxDepth, 0, 1);
        mChildren[3] = new Node(maxDepth, 1, 1);
    }

    /**
     * Wipes out the entire tree structure.
     */
    public synchronized void clear() {
        // The quadrants themselves are kept; only their places, children and completeness are
        // dropped.
        mChildren[0].clean();
        mChildren[1].clean();
        mChildren[2].clean();
        mChildren[3].clean();
    }

    /**
     * Gets the POIs from this tree that are contained in the given bounding box.
     *
     * This method is not intended to be called on the UI thread.
     *
     * @param pois the list to containing all POIs found that are within the bounds of boundingBox
     * @param boundingBox the bounding box to retrieve POIs for
     * @return true if the results for this bounding box are complete, else false
     */
    public synchronized boolean getPois(List<? super Place> pois, GeoBoundingBox boundingBox) {
        boolean isComplete = true;
        for (int i = 0; i < 4; ++i) {
            if (boundingBox.intersects(mChildren[i].boundingBox)) {
                // Any incomplete leaf touched by the box makes the whole answer incomplete. If no
                // quadrant intersects the box, the result is true.
                isComplete &= mChildren[i].addPoisToListForBox(pois, boundingBox);
            }
        }
        return isComplete;
    }

    /**
     * Returns the incomplete nodes that cover the given bounding box.
     *
     * This method is not intended to be called on the UI thread.
     *
     * @param boundingBox bounding box to query the quadtree for, with minLat <= maxLat and minLon <= maxLon
     * @return a list of nodes that hold POIs within the given bounding box.
     */
    public synchronized List<Node> getBoundingBoxes(GeoBoundingBox boundingBox) {
        // The area budget is 1.3 times the query area; for example, a box of area 1000 allows
        // 1300. Nodes are split until the area still to fetch fits within it.
        BigInteger maxArea = new BigDecimal(boundingBox.getSemicircleArea())
            .multiply(BigDecimal.valueOf(1.3)).toBigInteger();
        List<Node> boundingBoxes = new ArrayList<Node>();
        // The order is reversed so the shallowest, largest node comes out first. TreeSet treats
        // nodes that compare as 0 as duplicates.
        Set<Node> sortedNodes = new TreeSet<Node>(Collections.reverseOrder(AREA_COMPARATOR));
        BigInteger queryArea = BigInteger.valueOf(0);
        for (int i = 0; i < 4; ++i) {
            Node curNode = mChildren[i];
            // Complete quadrants need no fetch and are left out.
            if (!curNode.mIsComplete && curNode.boundingBox.intersects(boundingBox)) {
                sortedNodes.add(curNode);
                queryArea = queryArea.add(curNode.boundingBox.getSemicircleArea());
            }
        }

        // BigInteger.compareTo returns only -1, 0 or 1, so == 1 means "greater than".
        while (queryArea.compareTo(maxArea) == 1 && !sortedNodes.isEmpty()) {
            Node curNode = sortedNodes.iterator().next();
            sortedNodes.remove(curNode);

            // split() returns false only at max depth, and such a node is returned as it is.
            if (curNode.split()) {
                // The parent's area is replaced by the areas of the children added below.
                queryArea = queryArea.subtract(curNode.boundingBox.getSemicircleArea());
                for (int i = 0; i < 4; ++i) {
                    Node newNode = curNode.mChildren[i];
                    if (newNode.mIsComplete) {
                        // A complete child needs no fetch, so its area is not added.
                    } else if (boundingBox.contains(newNode.boundingBox)) {
                        boundingBoxes.add(newNode);
                        queryArea = queryArea.add(newNode.boundingBox.getSemicircleArea());
                    } else if (newNode.boundingBox.intersects(boundingBox)) {
                        // A child only partly overlapping goes back into the queue. A child that
                        // does not intersect at all is dropped.
                        sortedNodes.add(newNode);
                        queryArea = queryArea.add(newNode.boundingBox.getSemicircleArea());
                    }
                }
            } else {
                boundingBoxes.add(curNode);
            }
        }

        // Candidates still queued are returned unsplit once the area fits the budget or nothing is
        // left to split.
        boundingBoxes.addAll(sortedNodes);
        return boundingBoxes;
    }

    /**
     * Adds the given POIs to the corresponding Nodes
     *
     * This method is not intended to be called on the UI thread.
     *
     * @param places a list of Pois to add to the quadTree
     * @param nodes a list of Nodes which were used to retrieve the given POIs
     */
    public synchronized void addPlaces(List<Place> places, List<Node> nodes) {
        for (int i = 0, size = places.size(); i < size; ++i) {
            Place poi = places.get(i);
            // Adding 2^31 moves the signed value into 0..2^32-1, so bit 31 selects the half. For
            // example, lon -1 gives 0x7FFFFFFF, so x = 0; lon 0 gives 0x80000000, so x = 1.
            long offsetLon = poi.getLon() + 0x80000000l;
            long offsetLat = poi.getLat() + 0x80000000l;
            int x = (int) (offsetLon >> 31);
            int y = (int) (offsetLat >> 31);
            if (x < 0 || x > 1 || y < 0 || y > 1) {
                throw new IllegalArgumentException("The given place does not belong in this tile.");
            }
            mChildren[x + y * 2].addPlace(poi);
        }
        // Places are added before nodes are marked complete. Nodes split while adding inherit
        // false, so the flag has to cascade into them afterwards.
        for (int i = 0, size = nodes.size(); i < size; ++i) {
            nodes.get(i).setIsComplete(true);
        }
    }

    /**
     * Cleans the quadTree according to getCount() and the lastUpdated time of each Node.
     *
     * When the number of POIs in this quadTree exceeds TREE_MAX_POI_COUNT, remove the least recently
     * updated leaf nodes until the count no longer exceeds TREE_MAX_POI_COUNT.
     */
    public synchronized void cleanQuadTree() {
        int poiCount = getCount();
        if (poiCount > TREE_MAX_POI_COUNT) {
            List<Node> leaves = new ArrayList<Node>();
            for (int i = 0; i < 4; ++i) {
                Node curNode = mChildren[i];
                // A quadrant without children is itself a leaf.
                if (curNode.mChildren == null) {
                    leaves.add(curNode);
                } else {
                    curNode.getLeaves(leaves);
                }
            }
            // Sorted with the least recently updated first, so the oldest leaves are evicted
            // first.
            Collections.sort(leaves, LAST_UPDATED_COMPARATOR);
            for (int i = 0, size = leaves.size(); i < size && poiCount > TREE_MAX_POI_COUNT; ++i) {
                Node curNode = leaves.get(i);
                // The count is read before clean() drops the places. A cleaned leaf also becomes
                // incomplete, so its area is fetched again later.
                poiCount -= curNode.getCount();
                curNode.clean();
            }
        }
    }

    /**
     * Consolidates the QuadTree.
     *
     * If all four children of a parent Node are leaves with the same completeness status and hold
     * few enough POIs, the Node is consolidated. The process is repeated up the tree. The logic for
     * this process can be found in the consolidate() function of Node.
     */
    public synchronized void consolidate() {
        Node[] children = mChildren;
        children[0].consolidate();
        children[1].consolidate();
        children[2].consolidate();
        children[3].consolidate();
    }

    /**
     * Returns the sum of the counts of the 4 children of the quadTree
     *
     * @see Node#getCount()
     *
     * @return The total number of POIs held by this quadTree
     */
    private int getCount() {
        return mChildren[0].getCount() + mChildren[1].getCount() + mChildren[2].getCount() + mChildren[3].getCount();
    }

    /**
     * Compares {@link Node}s according to their last update time.
     */
    private static class NodeLastUpdatedComparator implements Comparator<Node> {
        @Override
        public int compare(Node n0, Node n1) {
            // Nulls sort last; otherwise the order is ascending by lastUpdated.
            int ret;
            if (n0 == null && n1 == null) {
                ret = 0;
            } else if (n0 == null && n1 != null) {
                ret = 1;
            } else if (n0 != null && n1 == null) {
                ret = -1;
            } else {
                long t0 = n0.lastUpdated;
                long t1 = n1.lastUpdated;
                if (t0 == t1) {
                    ret = 0;
                } else if (t0 > t1) {
                    ret = 1;
                } else {
                    ret = -1;
                }
            }
            return ret;
        }
    }

    /**
     * Compares {@link Node}s according to their area.
     */
    private static class AreaComparator implements Comparator<Node> {
        @Override
        public int compare(Node n0, Node n1) {
            // Distinct nodes at the same depth never compare as 0 because mX and mY break ties, so
            // the TreeSet keeps all of them.
            int ret = -1;

            if (n0 == null && n1 == null) {
                ret = 0;
            } else if (n0 == null && n1 != null) {
                ret = 1;
            } else if (n0 != null && n1 == null) {
                ret = -1;
            } else {
                //  a shallower node (larger rectangle) compares as greater
                if (n0.boundingBox.equals(n1.boundingBox)) {
                    ret = 0;
                } else if (n0.depth == n1.depth) {
                    if (n0.mX != n1.mX) {
                        ret = n0.mX < n1.mX ? 1 : -1;
                    } else {
                        ret = n0.mY <= n1.mY ? 1 : -1;
                    }
                } else {
                    ret = n0.depth < n1.depth ? 1 : -1;
                }
            }

            return ret;
        }
    }

    /**
     * A node in the quadtree representing a rectangular area of the world
     */
    public static class Node {

        /**
         * The root quadrants are depth 1.
         */
        public static final int DEFAULT_MAX_DEPTH = 16;
        /**
         * A leaf holding more than this many places splits, unless it is at max depth.
         */
        private static final int NODE_MAX_POI_COUNT = 30;

        public final GeoBoundingBox boundingBox;
        final int depth;
        private Node[] mChildren;
        private HashSet<Place> mPlaces;
        private final int mX;
        private final int mY;
        private final int mMaxDepth;
        private boolean mIsComplete;
        long lastUpdated;

        private Node(int maxDepth, int x, int y) {
            mMaxDepth = maxDepth;
            depth = 1;
            mX = x;
            mY = y;
            lastUpdated = System.currentTimeMillis();

            // Shift binds looser than minus, so n = 2^(32 - depth) is the cell width; depth 1
            // gives 2^31, half the range. The latitude bounds come from mY and the longitude
            // bounds from mX. For example, mX = 1 at depth 1 spans lon 0 to 0x7FFFFFFF.
            long n = 1l << 32 - depth;
            boundingBox = new GeoBoundingBox((int) (n * mY - 0x80000000l),
                                             (int) (n * mX - 0x80000000l),
                                             (int) (n * (mY + 1) - 1 - 0x80000000l),
                                             (int) (n * (mX + 1) - 1 - 0x80000000l));
        }

        private Node(Node parent, int offsetX, int offsetY) {
            mMaxDepth = parent.mMaxDepth;
            lastUpdated = System.currentTimeMillis();

            depth = parent.depth + 1;
            // At depth d, mX and mY range over 0 to 2^d - 1.
            mX = parent.mX * 2 + offsetX;
            mY = parent.mY * 2 + offsetY;

            long n = 1l << 32 - depth;
            boundingBox = new GeoBoundingBox((int) (n * mY - 0x80000000l),
                                             (int) (n * mX - 0x80000000l),
                                             (int) (n * (mY + 1) - 1 - 0x80000000l),
                                             (int) (n * (mX + 1) - 1 - 0x80000000l));
        }

        /**
         * Gets the total number of POIs held by this Node and its children
         *
         * @return The total number of POIs held by this Node and its children
         */
        private int getCount() {
            int count = 0;
            // Only leaves hold places; an interior node's own mPlaces is never counted.
            if (mChildren != null) {
                count = mChildren[0].getCount() + mChildren[1].getCount() + mChildren[2].getCount()
                    + mChildren[3].getCount();
            } else if (mPlaces != null) {
                count = mPlaces.size();
            }
            return count;
        }

        /**
         * Gathers a list of Nodes of leaf nodes that belong to this Node
         * @param leaves the list to add child Nodes to
         */
        private void getLeaves(List<Node> leaves) {
            if (mChildren != null) {
                for (int i = 0; i < 4; ++i) {
                    Node curNode = mChildren[i];
                    if (curNode.mChildren == null) {
                        leaves.add(curNode);
                    } else {
                        curNode.getLeaves(leaves);
                    }
                }
            }
        }

        /**
         * Mark that all nearby POIs for this Node have been retrieved.
         *
         * @param isComplete Whether all nearby POIs for this Node have been retrieved.
         */
        private void setIsComplete(boolean isComplete) {
            mIsComplete = isComplete;
            // The flag is pushed down through the whole subtree.
            if (mChildren != null) {
                mChildren[0].setIsComplete(isComplete);
                mChildren[1].setIsComplete(isComplete);
                mChildren[2].setIsComplete(isComplete);
                mChildren[3].setIsComplete(isComplete);
            }
        }

        private void clean() {
            if (mChildren != null) {
                // An interior node loses its entire subtree, and a leaf loses its places; either
                // way the node ends up an empty, incomplete leaf.
                mChildren = null;
            } else {
                mPlaces = null;
            }
            mIsComplete = false;
        }

        /**
         * Adds the POIs from this Node and its children that is within the given boundingBox. This Node
         * and its children are responsible for checking that they have all the POIs within their
         * boundingBox.
         *
         * This method is not intended to be called on the UI thread.
         *
         * @param results A container for the POIs that will be returned by this Node
         * @param boundingBox The boundingBox to retrieve for POIs for.
         * @return true iff boundingBox was found in a leaf node which was already complete
         */
        private boolean addPoisToListForBox(List<? super Place> results, GeoBoundingBox boundingBox) {
            boolean isComplete = false;
            // Reading refreshes lastUpdated, so queried nodes survive cleanQuadTree longer.
            lastUpdated = System.currentTimeMillis();

            if (mChildren != null) {
                // An interior node is complete only if every child intersecting the box is
                // complete.
                isComplete = true;
                for (int i = 0; i < 4; ++i) {
                    Node curNode = mChildren[i];
                    if (boundingBox.intersects(curNode.boundingBox)) {
                        isComplete &= curNode.addPoisToListForBox(results, boundingBox);
                    }
                }
            } else {
                if (mPlaces != null) {
                    for (Place p : mPlaces) {
                        if (boundingBox.contains(p.getLat(), p.getLon())) {
                            results.add(p);
                        }
                    }
                }
                isComplete = mIsComplete;
            }
            return isComplete;
        }

        /**
         * Adds the given POI to this Node, or one of its children
         *
         * This method is not intended to be called on the UI thread.
         *
         * @param poi
         */
        private void addPlace(Place poi) {
            if (!boundingBox.contains(poi.getLat(), poi.getLon())) {
                throw new IllegalArgumentException("Place does not belong in this node.");
            }
            lastUpdated = System.currentTimeMillis();

            if (mChildren != null) {
                addPlaceToChildren(poi);
            } else {
                if (mPlaces == null) {
                    mPlaces = new HashSet<Place>();
                }
                mPlaces.add(poi);
                // At max depth there is no split, and the leaf keeps growing past 30 places.
                if (mPlaces.size() > NODE_MAX_POI_COUNT && depth < mMaxDepth) {
                    split();
                    // Redistributing can split children again recursively. mPlaces is cleared
                    // afterwards so only the children hold places.
                    for (Place place : mPlaces) {
                        addPlaceToChildren(place);
                    }
                    mPlaces = null;
                }
            }
        }

        private void addPlaceToChildren(Place poi) {
            long offsetLon = poi.getLon() + 0x80000000l;
            long offsetLat = poi.getLat() + 0x80000000l;
            // At depth 1, offset lon 0xC0000000 >> 30 = 3; with mX = 1 that gives x = 3 - 2 = 1.
            long shiftAmount = 31 - depth;
            int x = (int) (offsetLon >> shiftAmount) - mX * 2;
            int y = (int) (offsetLat >> shiftAmount) - mY * 2;
            if (x < 0 || x > 1 || y < 0 || y > 1) {
                throw new IllegalArgumentException("The given place does not belong in this tile.");
            }
            mChildren[x + y * 2].addPlace(poi);
        }

        private boolean split() {
            boolean isValid = false;
            if (depth != mMaxDepth) {
                // A node that already has children counts as split.
                if (mChildren != null) {
                    isValid = true;
                } else {
                    mChildren = new Node[4];
                    for (int x = 0; x < 2; ++x) {
                        for (int y = 0; y < 2; ++y) {
                            mChildren[2 * y + x] = new Node(this, x, y);
                            // Children inherit completeness, so an area already fetched stays
                            // complete after a split.
                            mChildren[2 * y + x].mIsComplete = mIsComplete;
                        }
                    }

                    lastUpdated = System.currentTimeMillis();
                    isValid = true;
                }
            }
            return isValid;
        }

        /**
         * Consolidates this Node and its children, according to their lastUpdated and isComplete
         * boolean values.
         *
         * Consolidation means that if all of the Node's children are currently leaf nodes, all have
         * the same isComplete value and together hold no more than NODE_MAX_POI_COUNT POIs, the Node
         * in question will consolidate by setting its isComplete value to the same value as its
         * children, absorbing their POIs, and setting its lastUpdated value to the most recently
         * updated node from its children.
         */
        private boolean consolidate() {
            boolean canConsolidate = false;
            if (mChildren == null) {
                // A leaf always reports itself as consolidated.
                canConsolidate = true;
            } else {
                boolean areChildrenConsolidated = true;
                boolean areChildrenComplete = true;
                boolean isComplete = false;
                for (int i = 0; i < 4; ++i) {
                    Node curNode = mChildren[i];
                    // Children are consolidated first, so merges can ripple upward in a single
                    // call.
                    boolean isChildConsolidated = curNode.consolidate();
                    if (isChildConsolidated) {
                        if (i == 0) {
                            // Child 0's completeness is the value every other child must match.
                            isComplete = curNode.mIsComplete;
                        } else {
                            areChildrenComplete &= (isComplete == curNode.mIsComplete);
                        }
                    } else {
                        areChildrenConsolidated = false;
                    }
                }

                // getCount still sums the children here, before they are discarded.
                if (areChildrenComplete && areChildrenConsolidated && getCount() <= NODE_MAX_POI_COUNT) {
                    mPlaces = new HashSet<Place>();
                    // The merged node takes the newest lastUpdated among its children.
                    long lastUpdated = Long.MIN_VALUE;
                    for (int i = 0; i < 4; ++i) {
                        Node curNode = mChildren[i];
                        if (curNode.mPlaces != null) {
                            mPlaces.addAll(curNode.mPlaces);
                        }

                        if (curNode.lastUpdated > lastUpdated) {
                            lastUpdated = curNode.lastUpdated;
                        }
                    }

                    this.lastUpdated = lastUpdated;
                    mChildren = null;
                    mIsComplete = isComplete;
                    canConsolidate = true;
                }
            }
            return canConsolidate;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // Identity is depth plus cell, consistent with equals; the bounding box and contents
            // are not used.
            result = prime * result + depth;
            result = prime * result + mX;
            result = prime * result + mY;
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            Node other = (Node) obj;
            if (depth != other.depth) {
                return false;
            }
            if (mX != other.mX) {
                return false;
            }
            if (mY != other.mY) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "(" + mX + ", " + mY + ", " + depth + ")";
        }
    }

    private static final int TREE_MAX_POI_COUNT = 4096;
    private static final AreaComparator AREA_COMPARATOR = new AreaComparator();
    private static final NodeLastUpdatedComparator LAST_UPDATED_COMPARATOR = new NodeLastUpdatedComparator();
}
