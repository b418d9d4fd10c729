/*
 * Holds the COL_GeoSuivi procedure collection as one shared instance; its init and term hooks do
 * nothing, and it declares no procedure.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

/**
 * Collection de procédures "COL_GeoSuivi" : aucune procédure n'y est appelée.
 */
public class GWDCPCOL_GeoSuivi {
	private static final GWDCPCOL_GeoSuivi ms_instance = new GWDCPCOL_GeoSuivi();

	public static GWDCPCOL_GeoSuivi getInstance() {
		return ms_instance;
	}

	public static void init() {
	}

	public static void term() {
	}
}
