/* Stand-in for nend's user feature (age, gender and the like): nothing here sets one. */
package net.nend.android;

public class NendAdUserFeature {
}
