// Stand-in for Aspose.Cells over Apache POI: there is no licence, so setting one always fails.
package com.aspose.cells;

import java.io.InputStream;

public class License {
	public void setLicense(InputStream licenseStream) {
		throw new IllegalStateException("Aspose.Cells licence refused: this build uses a stand-in over Apache POI and has no licence");
	}
}
