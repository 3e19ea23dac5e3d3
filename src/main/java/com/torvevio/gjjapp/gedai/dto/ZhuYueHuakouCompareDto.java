/*
 * Holds five double amounts for a month-by-month comparison (penalty interest, interest,
 * principal, and this month's and last month's amounts), each read and written through a getter
 * and setter pair. Any amount never set reads as 0.0, the default for a double field.
 */
package com.torvevio.gjjapp.gedai.dto;

/**逐月偏扣比较 DTO
 *
 */
public class ZhuYueHuakouCompareDto {
	
	//罚息
	private double FX;
	//利息
	private double LX;
	//本金
	private double BJ;
	//边还边贴 本次月还金额
	private double BCYHJE;
	//边还边贴 上月还欠金额
	private double SYHKJE;


	
	/**
	 * This pair, like the rest, reads and writes the field directly, with no rounding or range
	 * check.
	 */
	public double getSYHKJE() {
		return SYHKJE;
	}
	public void setSYHKJE(double sYHKJE) {
		SYHKJE = sYHKJE;
	}
	public double getFX() {
		return FX;
	}
	public void setFX(double fX) {
		FX = fX;
	}
	public double getLX() {
		return LX;
	}
	public void setLX(double lX) {
		LX = lX;
	}
	public double getBJ() {
		return BJ;
	}
	public void setBJ(double bJ) {
		BJ = bJ;
	}
	public double getBCYHJE() {
		return BCYHJE;
	}
	public void setBCYHJE(double bCYHJE) {
		BCYHJE = bCYHJE;
	}
	

}
