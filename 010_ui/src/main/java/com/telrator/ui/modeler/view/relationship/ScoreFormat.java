/*
 * Formats a fractional score as a percentage with at most one decimal: 0.1234 gives 12.3.
 */
package com.telrator.ui.modeler.view.relationship;

import java.text.DecimalFormat;

public class ScoreFormat {

    private static DecimalFormat format = new DecimalFormat("0.#");

    public static String formatScore(double score) {
        return format.format(score * 100);
    }
}
