package com.garmin.android.obn.client.util;

import static org.junit.Assert.assertEquals;

import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.mpm.util.GeoBoundingBox;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The boxes a map layer fetches for the view, given the parts of the tree it fetched before. */
public class PlaceQuadTreeTest {

    private static final int CELL = 1 << 30;

    @Test
    public void areaFetchedBeforeDoesNotSplitTheRestFurther() {
        PlaceQuadTree tree = new PlaceQuadTree();
        List<PlaceQuadTree.Node> fetched = tree.getBoundingBoxes(new GeoBoundingBox(0, 0, CELL - 1, CELL - 1));
        tree.addPlaces(Collections.<Place>emptyList(), fetched);

        // the fetched cell and half of the one east of it: only that east cell is left to fetch
        List<PlaceQuadTree.Node> boxes = tree.getBoundingBoxes(new GeoBoundingBox(0, 0, CELL - 1, CELL + CELL / 2 - 1));

        assertEquals(1, fetched.size());
        assertEquals(1, boxes.size());
    }
}
