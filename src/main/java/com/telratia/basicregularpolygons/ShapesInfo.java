/*
 * Holds four parallel arrays describing ten regular polygons, from the triangle to the dodecagon.
 * The same position refers to the same shape in each array, and position i is the polygon with i+3
 * sides. All four arrays must keep the same length and order, because the fragment indexes several
 * of them with one index.
 */
package com.telratia.basicregularpolygons;

class ShapesInfo {
    static final String[] SHAPE_NAMES = {"Triangle", "Square", "Pentagon", "Hexagon", "Heptagon", "Octagon", "Nonagon", "Decagon", "Hendecagon", "Dodecagon"};
    /**
     * Precomputed details in the same line layout as the calculator's output, with a name line
     * added and no perimeter line; e.g. index 2 (pentagon) has sum (5-2)*180 = 540 and interior
     * 540/5 = 108.
     */
    static final String[] INFO = {"Name: Triangle\nSides: 3\nEdges and Vertices: 3\nInternal Angle: 60°\nSum of Interior Angles: 180°\nExterior Angle: 120°\nDiagonals: 0", "Name: Square\nSides: 4\nEdges and Vertices: 4\nInternal Angle: 90°\nSum of Interior Angles: 360°\nExterior Angle: 90°\nDiagonals: 2", "Name: Pentagon\nSides: 5\nEdges and Vertices: 5\nInternal Angle: 108°\nSum of Interior Angles: 540°\nExterior Angle: 72°\nDiagonals: 5", "Name: Hexagon\nSides: 6\nEdges and Vertices: 6\nInternal Angle: 120°\nSum of Interior Angles: 720°\nExterior Angle: 60°\nDiagonals: 9", "Name: Heptagon\nSides: 7\nEdges and Vertices: 7\nInternal Angle: ≈128.57..°\nSum of Interior Angles: 900°\nExterior Angle: ≈51.43°\nDiagonals: 14", "Name: Octagon\nSides: 8\nEdges and Vertices: 8\nInternal Angle: 135°\nSum of Interior Angles: 1080°\nExterior Angle: 45°\nDiagonals: 20", "Name: Nonagon\nSides: 9\nEdges and Vertices: 9\nInternal Angle: 140°\nSum of Interior Angles: 1260°\nExterior Angle: 40°\nDiagonals: 27", "Name: Decagon\nSides: 10\nEdges and Vertices: 10\nInternal Angle: 144°\nSum of Interior Angles: 1440°\nExterior Angle: 36°\nDiagonals: 35", "Name: Hendecagon\nSides: 11\nEdges and Vertices: 11\nInternal Angle: ≈147.273°\nSum of Interior Angles: 1620°\nExterior Angle: ≈32.727°\nDiagonals: 44", "Name: Dodecagon\nSides: 12\nEdges and Vertices: 12\nInternal Angle: 150°\nSum of Interior Angles: 1800°\nExterior Angle: 30°\nDiagonals: 54"};
    /**
     * One article web address per shape, in the same order; DetailsFragment opens the entry at the
     * shown index.
     */
    static final String[] MOREINFO = {"https://en.wikipedia.org/wiki/Triangle", "https://en.wikipedia.org/wiki/Square", "https://en.wikipedia.org/wiki/Pentagon", "https://en.wikipedia.org/wiki/Hexagon", "https://en.wikipedia.org/wiki/Heptagon", "https://en.wikipedia.org/wiki/Octagon", "https://en.wikipedia.org/wiki/Nonagon", "https://en.wikipedia.org/wiki/Decagon", "https://en.wikipedia.org/wiki/Hendecagon", "https://en.wikipedia.org/wiki/Dodecagon"};
    /**
     * Drawable resource ids for each shape's picture, kept in the same order as the names.
     */
    static final int[] SHAPE_IMAGES = {R.drawable.triangle, R.drawable.square, R.drawable.pentagon, R.drawable.hexagon, R.drawable.heptagon, R.drawable.octagon, R.drawable.nonagon, R.drawable.decagon, R.drawable.hendecagon, R.drawable.dodecagon};

}
