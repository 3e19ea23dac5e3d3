/*
 * Implements the validation predicates. The numeric string checks pass straight through to
 * ConvertUtils, and the rest compare values or strings directly, with no shared state. The string
 * methods call members on their first argument, so a null there throws NullPointerException
 * instead of returning false.
 */
package com.torvevio.cd4japp.common.service.impl;

import com.torvevio.cd4j.foundation.core.utils.ConvertUtils;
import com.torvevio.cd4j.foundation.core.utils.StringUtils;
import com.torvevio.cd4japp.common.service.ICommonService;

import org.springframework.stereotype.Service;

@Service
public class RMCommonService implements ICommonService {
	   public boolean IsDouble(String inputStr) {
		   return ConvertUtils.isDouble(inputStr);
	   }
	   public boolean IsDoublePlus(String inputStr) {
		   return  ConvertUtils.isDoublePlus(inputStr);
	   }
	   public boolean IsDoubleGE(String inputStr,double ge) {
		   return ConvertUtils.IsDoubleGE(inputStr,ge);
	   }
	   public boolean IsInt(String inputStr) {
		   return ConvertUtils.IsInt(inputStr);
	   }
	   public boolean IsIntPlus(String inputStr) {
		   return  ConvertUtils.IsIntPlus(inputStr);
	   }
	   public boolean IsIntGE(String inputStr,int ge) {
		   return ConvertUtils.IsIntGE(inputStr,ge);
	   }
	   public boolean IsIntMinus(String inputStr) {
		   return  ConvertUtils.IsIntMinus(inputStr);
	   }
	   public boolean IsIntLE(String inputStr,int le) {
		   return  ConvertUtils.IsIntLE(inputStr,le);
	   }
	   
	   /**
	    * Both bounds are exclusive: Between(5, 5, 10) is false, while Between(6, 5, 10) is true.
	    */
	   public boolean  Between(double inputData,double minVale,double maxVale) {
		   return inputData>minVale && inputData < maxVale;
	   }	
	   
	   public boolean StartsWith(String targetStr,String startStr) {
		   return targetStr.startsWith(startStr);
		   
	   }
	   public boolean Contains(String targetStr,String containStr) {
		   return targetStr.contains(containStr);
	   }
	   
	   public boolean IsNotNull(String inputStr) {
		   return !StringUtils.isNullOrEmpty(inputStr);
	   }
	   /**
	    * This is logical implication: a false precondition yields true whatever func is, and only
	    * true with false yields false.
	    */
	   public boolean  PreCond(boolean precondition,boolean func) {
		   return !precondition || func; 
	   }
	       /**
	        * inputStr "abcd" with len 3 and ">" gives true. Any symbol outside the five listed,
	        * such as "!=", is treated as "=", and a null symbol throws from the switch.
	        */
	       public boolean Len5(String inputStr,int len,String symbol) {
	    	  int iLen=inputStr.length();
	    	  boolean b;
	    	  switch(symbol) {
	    	   case ">": b=iLen > len;break;
	    	   case "=": b=iLen == len;break;	
	    	   case "<": b=iLen < len;break;	    	   
	    	   case ">=": b=iLen >= len;break;
	    	   case "<=": b=iLen <= len;break;
	    	   default: b=iLen == len;
	    	  }
	    	   return b;
	       }
	   
	   public boolean Equal(String inputStr,String compare) {
		   // A null compare gives false here, so UnEqual then gives true.
		   return inputStr.equals(compare);
	   }	  
	   public boolean UnEqual (String inputStr,String compare) {
		   return !Equal(inputStr,compare);
	   }	   
}
