/*
 * Exposes the app's cloud-to-device message permission name as a constant.
 */
package eu.ralravik.RalraVik_cz;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE="eu.ralravik.Cricket24.permission.C2D_MESSAGE";
	}
}
