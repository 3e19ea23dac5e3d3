/*
 * Declares a reversible pair: passencrypt encodes a password and solvePassencrypt restores it.
 */
package com.torvevio.cd4japp.common.service;

public interface IGlobalService {
	/**加密密码**/
	public String passencrypt(String password);
	
	/**解密密码**/
	public String solvePassencrypt(String password);

}
