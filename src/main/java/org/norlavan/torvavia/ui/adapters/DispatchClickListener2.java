/*
 * Click listener that forwards a tap to one of SolutionsAdapter's static handlers, passing the
 * adapter and the Solution fixed at construction. The stored actionType picks the handler on each
 * click, and the clicked view is not used.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

import app.model.Solution;

public final class DispatchClickListener2 implements View.OnClickListener {
    // Selects which handler of SolutionsAdapter receives the click
    public final int actionType;
    public final Solution solution;
    public final SolutionsAdapter adapter;

    public DispatchClickListener2(SolutionsAdapter solutionsAdapter, Solution solution, int i) {
        this.actionType = i;
        this.adapter = solutionsAdapter;
        this.solution = solution;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        Solution solution = this.solution;
        SolutionsAdapter solutionsAdapter = this.adapter;
        // 0 routes to handleSolutionClick; every other value, negatives included, lands on
        // handleSolutionAction.
        switch (i) {
            case 0:
                SolutionsAdapter.handleSolutionClick(solutionsAdapter, solution);
                return;
            default:
                SolutionsAdapter.handleSolutionAction(solutionsAdapter, solution);
                return;
        }
    }
}
