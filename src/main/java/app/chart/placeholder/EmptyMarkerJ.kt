/*
 * Declares an empty public class with no members, state or behaviour.
 */
package app.chart.placeholder

class EmptyMarkerJ
