/*
 * Adds nothing of its own; all behaviour comes from AnalyticsActivity.
 */
package jp.seltabex.OldFart;

public class RankingActivity extends AnalyticsActivity {
}
