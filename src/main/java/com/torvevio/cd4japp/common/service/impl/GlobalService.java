/*
 * Encodes a password as a header plus a rotated digit string, and decodes that form back. The
 * header holds the length and each character code's digit count, all offset by the key. The body
 * is the concatenated codes, rotated left once per character. Decoding reads the header to undo
 * the rotation, then cuts the body using those digit counts.
 */
package com.torvevio.cd4japp.common.service.impl;

import com.torvevio.cd4j.foundation.core.utils.CharUtils;
import com.torvevio.cd4j.foundation.core.utils.StringUtils;
import com.torvevio.cd4japp.common.service.IGlobalService;

import org.springframework.stereotype.Service;

@Service
public class GlobalService implements IGlobalService{
	/**
	 * Both directions read this offset, so changing it stops earlier encoded values from decoding
	 * correctly.
	 */
	private int decrypt=50;// 加密密钥
	// 结果 = 头部(长度字符 + 各字符ASCII码位数字符) + ASCII码串循环左移password.length()位
	public String passencrypt(String password){		
        String cryptedPass="";//加密后的字符串
        if(StringUtils.isNullOrEmpty(password)) {
          cryptedPass=null;
          return cryptedPass;
        }
        int basic =decrypt;
        String newPass = "";
        String hand=String.valueOf(CharUtils.byteAsciiToChar(basic+password.length()));
        for (int i = 0; i < password.length(); i++) {
            int passwdcharAsc=CharUtils.charToByteAscii2(password.substring(i, i + 1).charAt(0));
            newPass = newPass+passwdcharAsc;
            String digitCountCode=String.valueOf(passwdcharAsc).length()+basic+"";
            hand=hand+CharUtils.byteAsciiToChar(Integer.parseInt(digitCountCode));
        }

        // For body digits 9798 and length 2, two left rotations give 9897.
        for (int i = 0; i < password.length(); i++) {
            String rest = newPass.substring(1, newPass.length());
            String first = newPass.substring(0, 1);
            newPass = rest + first;
        }
        cryptedPass=hand+newPass;
   
		return cryptedPass;
	}

	@Override
	public String solvePassencrypt(String password){
		String cryptedPass="";//解密后的字符串
		if(StringUtils.isNullOrEmpty(password)) {
			cryptedPass=null;
			return cryptedPass;
		}
		int basic =decrypt;
        int length = 0;
        String newPass = "";        
        length=CharUtils.charToByteAscii2(password.substring(0,1).charAt(0))-basic;

        // Skips the header: one length character plus one digit-count character per password
        // character.
        newPass=password.substring(length+1);
        // Rotates right as many times as passencrypt rotated left, restoring the original digit
        // order.
        while (length > 0) {
        	length--;
            String rest=newPass.substring(newPass.length()-1);
            String first = newPass.substring(0, newPass.length()-1);
            newPass = rest + first;                    
        }    

      length=0;
      cryptedPass="";
      while( length < CharUtils.charToByteAscii2(password.substring(0,1).charAt(0))-basic) {
    	  length++;
    	 // Each header entry minus the key gives how many leading digits form the next character
    	 // code.
    	 int start=CharUtils.charToByteAscii2(password.substring(length,length + 1).charAt(0))-basic;            
    	 cryptedPass=cryptedPass+ CharUtils.byteAsciiToChar(Integer.parseInt(newPass.substring(0,start)));                
    	 newPass=newPass.substring(start);
      }
  
		return cryptedPass;
	}


}
