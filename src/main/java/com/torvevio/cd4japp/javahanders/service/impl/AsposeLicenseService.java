/*
 * A Spring service that reads the classpath resource Asposelicense.xml and installs it as the
 * Aspose.Cells License, fulfilling ISetLicenseService.
 */
package com.torvevio.cd4japp.javahanders.service.impl;

import com.aspose.cells.License;
import com.torvevio.cd4japp.javahanders.service.ISetLicenseService;

import java.io.InputStream;

import org.springframework.stereotype.Service;

@Service
public class AsposeLicenseService implements ISetLicenseService{
	@Override
	public void SetLicenseService() {
		 // 设置许可文件
		 InputStream license = getClass().getClassLoader().getResourceAsStream("Asposelicense.xml");
		 License aposeLic = new License();
		 aposeLic.setLicense(license);
	}

}
