/*
 * A single method with no arguments; AsposeLicenseService implements it by installing an
 * Aspose.Cells license.
 */
package com.torvevio.cd4japp.javahanders.service;

public interface ISetLicenseService {
	public void SetLicenseService();
}
