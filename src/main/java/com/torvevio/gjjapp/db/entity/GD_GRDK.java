/*
 * Carries one flat record of text, whole-number and date values between Java code and JSON, each
 * held in a private field whose @JsonProperty key is the uppercase spelling of the field name.
 * Jackson builds an instance through the implicit no-argument constructor, fills each key through
 * the matching setter, and writes the record back out through the getters. Every accessor reads or
 * writes only its own field, so no value is computed, checked or shared between instances. No call
 * order is needed: properties can be set or read at any time, and unset ones keep Java defaults,
 * null for String and Date and 0 for int.
 */
package com.torvevio.gjjapp.db.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one, which is what
 * lets Jackson create an instance before filling it. The class does not override equals, hashCode
 * or toString, so two instances holding identical values compare unequal, a HashSet keeps both,
 * and printing one shows only the class name and identity hash.
 */
public class GD_GRDK {

    /**
     * Keys are matched case-sensitively under Jackson defaults, so a payload carrying grdkbm in
     * lowercase does not fill this field, and with the default FAIL_ON_UNKNOWN_PROPERTIES setting
     * it makes the whole read throw instead. Because each field shares its key with a public
     * getter and setter, Jackson reads through the setter and writes through the getter. The field
     * annotation supplies the key name for that pair.
     */
    @JsonProperty("GRDKBM")
    private String grdkbm;

    /**
     * A String field whose key is left out of the input stays null, and default Jackson writes it
     * back as an explicit JSON null rather than omitting the key. A JSON number sent for a String
     * key is accepted as its text, so 12 arrives as "12". A JSON object sent for it fails the
     * read.
     */
    @JsonProperty("PYDM")
    private String pydm;

    @JsonProperty("DQBM")
    private String dqbm;


    @JsonProperty("ZJZXDM")
    private String zjzxdm;

    @JsonProperty("YYWDDM")
    private String yywddm;

    @JsonProperty("DWZH")
    private String dwzh;

    @JsonProperty("DWMC")
    private String dwmc;

    @JsonProperty("JKRGJJZH")
    private String jkrgjjzh;


    @JsonProperty("GRDWZH")
    private String grdwzh;

    @JsonProperty("JKRXM")
    private String jkrxm;

    @JsonProperty("JKRZJLX")
    private String jkrzjlx;

    @JsonProperty("JKRZJH")
    private String jkrzjh;

    @JsonProperty("XB")
    private String xb;


    @JsonProperty("HYZK")
    private String hyzk;

    @JsonProperty("DWDH")
    private String dwdh;

    @JsonProperty("DHHM")
    private String dhhm;

    @JsonProperty("SJHM")
    private String sjhm;

    @JsonProperty("JTZZ")
    private String jtzz;

    /**
     * Under Jackson defaults a Date is written as a JSON number of milliseconds since the epoch,
     * not as text, and a number read back is taken the same way. A text value is parsed with
     * Jackson's standard ISO-8601 style formats in UTC unless the mapper sets another zone, so
     * text without an offset can land hours away from the local calendar day.
     */
    @JsonProperty("CSRQ")
    private Date csrq;


    @JsonProperty("YZBM")
    private String yzbm;

    @JsonProperty("DWDZ")
    private String dwdz;

    /**
     * Numeric fields are primitive int, so under Jackson defaults a missing key and a JSON null
     * both leave 0. A stored 0 cannot be told apart from a value that was never sent. Default
     * Jackson also accepts a fractional number here and truncates it toward zero, so 12.9 becomes
     * 12. A number outside the int range, beyond 2,147,483,647 or below -2,147,483,648, is
     * rejected with an exception rather than wrapped.
     */
    @JsonProperty("JCNX")
    private int jcnx;

    /**
     * Like each int field here, this accepts a JSON string holding only digits under default
     * scalar coercion, so "15" is stored as 15. A string such as "15%" cannot be parsed and makes
     * the whole read throw, so the caller gets no partly filled object.
     */
    @JsonProperty("DWJCBL")
    private int dwjcbl;

    @JsonProperty("GRJCBL")
    private int grjcbl;


    @JsonProperty("DWJCE")
    private int dwjce;

    @JsonProperty("GRJCE")
    private int grjce;

    @JsonProperty("YGZZE")
    private int ygzze;

    @JsonProperty("GJJYE")
    private int gjjye;

    @JsonProperty("QTSR")
    private int qtsr;


    @JsonProperty("JTZFZ")
    private int jtzfz;

    /**
     * Every value in this class is a flat scalar, so related keys such as the GFR ones travel side
     * by side at the top level of the JSON rather than inside a nested object. Moving them into a
     * sub-object would change the shape of payload this class reads and writes.
     */
    @JsonProperty("GFRXM")
    private String gfrxm;

    @JsonProperty("GFRZJHM")
    private String gfrzjhm;

    @JsonProperty("GFRDWMC")
    private String gfrdwmc;

    @JsonProperty("GFRLXDH")
    private String gfrlxdh;


    @JsonProperty("GFRJTZZ")
    private String gfrjtzz;

    @JsonProperty("GFRTXDZ")
    private String gfrtxdz;

    @JsonProperty("GFRYZBM")
    private String gfryzbm;

    @JsonProperty("GFRPOZJHM")
    private String gfrpozjhm;

    @JsonProperty("GFRPOXM")
    private String gfrpoxm;

    @JsonProperty("GFRPOLXDH")
    private String gfrpolxdh;

    @JsonProperty("GFRPODWMC")
    private String gfrpodwmc;


    @JsonProperty("GFRGX")
    private String gfrgx;

    /**
     * Java int arithmetic on values read from these fields wraps silently instead of failing. For
     * example, 2,000,000,000 + 200,000,000 gives -2,094,967,296. Widen to long before summing or
     * multiplying values that can be large.
     */
    @JsonProperty("SQDKJE")
    private int sqdkje;

    @JsonProperty("SQDKQS")
    private int sqdkqs;

    @JsonProperty("SQHKJGQ")
    private int sqhkjgq;

    @JsonProperty("GFDJ")
    private int gfdj;

    /**
     * The key SF2TZM is declared both here and on getSF2TZM. The two strings must stay identical;
     * if they drift apart, Jackson sees two properties and writes both keys for the same value.
     */
    @JsonProperty("SF2TZM")
    private String sf2tzm;


    @JsonProperty("DKYT")
    private String dkyt;

    @JsonProperty("FCQYBM")
    private String fcqybm;

    @JsonProperty("SFRMC")
    private String sfrmc;

    @JsonProperty("SFRZHHM")
    private String sfrzhhm;

    @JsonProperty("SFRKHYHDM")
    private String sfrkhyhdm;

    @JsonProperty("SFRKHYHMC")
    private String sfrkhyhmc;

    @JsonProperty("XMBM")
    private String xmbm;

    @JsonProperty("FWYSXKZ")
    private String fwysxkz;

    @JsonProperty("FWZL")
    private String fwzl;


    @JsonProperty("FWTNMJ")
    private int fwtnmj;

    @JsonProperty("FWXZ")
    private String fwxz;

    @JsonProperty("FWPGJZ")
    private int fwpgjz;

    @JsonProperty("FWPGJG")
    private String fwpgjg;

    @JsonProperty("FWTDXZ")
    private String fwtdxz;

    @JsonProperty("FWTDLY")
    private String fwtdly;

    /**
     * Date fields start null and stay null when their key is absent or sent as JSON null. Code
     * calling getTime, before or after on a value from this class must check for null first, or it
     * throws NullPointerException.
     */
    @JsonProperty("FWJFRQ")
    private Date fwjfrq;

    @JsonProperty("FWXS")
    private String fwxs;

    @JsonProperty("FWJCRQ")
    private Date fwjcrq;

    @JsonProperty("FWSYNX")
    private int fwsynx;

    @JsonProperty("FWZXYS")
    private int fwzxys;

    @JsonProperty("FWSYR")
    private String fwsyr;

    @JsonProperty("FWSYRSFZ")
    private String fwsyrsfz;

    @JsonProperty("FWSJYT")
    private String fwsjyt;

    @JsonProperty("FWXYT")
    private String fwxyt;

    @JsonProperty("FWJG")
    private String fwjg;

    /**
     * Paired with the explicit key on getSF2T; that getter shows why this accessor pair needs its
     * own annotation while most neighbouring ones do not.
     */
    @JsonProperty("SF2T")
    private String sf2t;

    @JsonProperty("GFHTBH")
    private String gfhtbh;

    @JsonProperty("JKHTBH")
    private String jkhtbh;

    @JsonProperty("JKHTQDRQ")
    private Date jkhtqdrq;

    @JsonProperty("CQZH")
    private String cqzh;

    @JsonProperty("CQZFZRQ")
    private Date cqzfzrq;

    @JsonProperty("TXQZH")
    private String txqzh;

    @JsonProperty("YGDJH")
    private String ygdjh;

    @JsonProperty("ZXHTH")
    private String zxhth;

    @JsonProperty("ZXGS")
    private String zxgs;


    @JsonProperty("FXZJ")
    private int fxzj;

    @JsonProperty("ZJDWH")
    private String zjdwh;

    @JsonProperty("TDZH")
    private String tdzh;

    @JsonProperty("YDGHXKZ")
    private String ydghxkz;

    @JsonProperty("GYTDSYQZ")
    private String gytdsyqz;

    @JsonProperty("GCGHXKZ")
    private String gcghxkz;

    @JsonProperty("SGXKZ")
    private String sgxkz;

    @JsonProperty("YHFZ")
    private int yhfz;

    @JsonProperty("WFJDWH")
    private String wfjdwh;


    @JsonProperty("JHKGRQ")
    private Date jhkgrq;

    @JsonProperty("JHJGRQ")
    private Date jhjgrq;

    @JsonProperty("ISTP")
    private String istp;

    @JsonProperty("ISDYFKTZS")
    private String isdyfktzs;

    @JsonProperty("TJYH")
    private String tjyh;

    @JsonProperty("SWTYHDM")
    private String swtyhdm;

    @JsonProperty("SWTYHMC")
    private String swtyhmc;

    @JsonProperty("DKZH")
    private String dkzh;

    @JsonProperty("DKLX")
    private String dklx;

    @JsonProperty("DKDBLX")
    private String dkdblx;


    @JsonProperty("DBFS")
    private String dbfs;

    /**
     * No accessor here derives one field from another, and each setter touches only its own field.
     * If callers keep int values such as HTDKJE, DKQS and HKJGQ in step with one another, they
     * must write each one themselves.
     */
    @JsonProperty("HTDKJE")
    private int htdkje;

    @JsonProperty("DKQS")
    private int dkqs;

    @JsonProperty("HKJGQ")
    private int hkjgq;

    @JsonProperty("JZLLBH")
    private int jzllbh;

    @JsonProperty("JZLL")
    private int jzll;

    @JsonProperty("LLFDBL")
    private int llfdbl;

    @JsonProperty("JKHTLL")
    private int jkhtll;

    @JsonProperty("HTBZ")
    private String htbz;


    @JsonProperty("YDFKRQ")
    private Date ydfkrq;

    @JsonProperty("YDDQRQ")
    private Date yddqrq;

    @JsonProperty("YDHKR")
    private String ydhkr;

    @JsonProperty("DKHKFS")
    private String dkhkfs;

    @JsonProperty("KKFS")
    private String kkfs;

    @JsonProperty("ZHKHYHDM")
    private String zhkhyhdm;

    @JsonProperty("ZHKHYHMC")
    private String zhkhyhmc;

    @JsonProperty("HKZH")
    private String hkzh;

    @JsonProperty("SQHKE")
    private int sqhke;

    @JsonProperty("SQHKLX")
    private int sqhklx;

    @JsonProperty("SQHKBJ")
    private int sqhkbj;


    @JsonProperty("SFFK")
    private String sffk;

    @JsonProperty("SQYWBH")
    private String sqywbh;

    /**
     * FWZLEI and FWZL are separate keys and fields. Jackson matches whole key names, so neither a
     * shared prefix nor a suffix ties them together, and each must be sent under its exact name.
     */
    @JsonProperty("FWZLEI")
    private String fwzlei;

    @JsonProperty("FWJZMJ")
    private int fwjzmj;

    @JsonProperty("FWZJ")
    private int fwzj;

    @JsonProperty("GFSFK")
    private int gfsfk;

    @JsonProperty("SWTYHQM")
    private String swtyhqm;

    @JsonProperty("SFTP")
    private String sftp;

    @JsonProperty("SFGQ")
    private String sfgq;

    @JsonProperty("INGJJHDSQ")
    private int ingjjhdsq;

    @JsonProperty("QLJZ")
    private int qljz;

    @JsonProperty("DYWKSRQ")
    private Date dywksrq;

    @JsonProperty("DYWDQRQ")
    private Date dywdqrq;

    @JsonProperty("ISDYWLS")
    private String isdywls;

    @JsonProperty("SYDKJE")
    private int sydkje;

    @JsonProperty("SYDKNY")
    private int sydkny;

    @JsonProperty("SYDKKHYH")
    private String sydkkhyh;

    @JsonProperty("SYDKZH")
    private String sydkzh;

    @JsonProperty("SDJKR")
    private String sdjkr;

    @JsonProperty("SDZJHM")
    private String sdzjhm;


    @JsonProperty("ZHKHMC")
    private String zhkhmc;

    @JsonProperty("GJJDKSH")
    private String gjjdksh;

    @JsonProperty("GJJDKZX")
    private String gjjdkzx;

    @JsonProperty("KHSHJ")
    private Date khshj;

    @JsonProperty("DKJLQK")
    private String dkjlqk;

    @JsonProperty("ZHZT")
    private String zhzt;

    @JsonProperty("HCJS")
    private int hcjs;

    @JsonProperty("SPZFYSR")
    private int spzfysr;


    @JsonProperty("QKFP")
    private String qkfp;

    @JsonProperty("ISYD")
    private String isyd;

    @JsonProperty("GFHTQDRQ")
    private Date gfhtqdrq;

    /**
     * ZFDX, ZFDXMC, ZFDXYH and ZFDXZH, plus the later ZFDXMC1, ZFDXYH1, ZFDXZH1 and ZFDXYHBM, are
     * eight distinct String fields. None refers to another, and filling one of them gives no check
     * that a matching one is filled too.
     */
    @JsonProperty("ZFDX")
    private String zfdx;

    @JsonProperty("ZFDXMC")
    private String zfdxmc;

    @JsonProperty("ZFDXYH")
    private String zfdxyh;

    @JsonProperty("ZFDXZH")
    private String zfdxzh;

    @JsonProperty("ISDYWJC")
    private String isdywjc;

    @JsonProperty("ISKHSQ")
    private String iskhsq;

    @JsonProperty("KHGTJKR")
    private String khgtjkr;

    @JsonProperty("KHGTJKRPO")
    private String khgtjkrpo;

    @JsonProperty("KHJKR")
    private String khjkr;

    @JsonProperty("KHJKRPO")
    private String khjkrpo;

    @JsonProperty("YHDKZH")
    private String yhdkzh;

    @JsonProperty("ZHKHYHBM")
    private String zhkhyhbm;

    /**
     * Fields ending in a digit still line up with their accessors without an extra annotation.
     * Jackson lowercases getZFDXMC1 as far as the capital letters run and stops at the digit,
     * giving zfdxmc1, which equals this field's name. SF2TZM differs because its digit sits in the
     * middle.
     */
    @JsonProperty("ZFDXMC1")
    private String zfdxmc1;

    @JsonProperty("ZFDXYH1")
    private String zfdxyh1;

    @JsonProperty("ZFDXZH1")
    private String zfdxzh1;


    @JsonProperty("SKJE")
    private int skje;

    /**
     * SKJE and SKJE1 differ only by the trailing digit and are independent ints; nothing in this
     * class keeps them in step or compares one with the other.
     */
    @JsonProperty("SKJE1")
    private int skje1;

    @JsonProperty("ZFDXYHBM")
    private String zfdxyhbm;

    @JsonProperty("GFYE")
    private int gfye;

    @JsonProperty("LDHFH")
    private String ldhfh;

    @JsonProperty("ISSZG")
    private String isszg;

    @JsonProperty("SDYH")
    private String sdyh;

    @JsonProperty("SDJE")
    private int sdje;

    @JsonProperty("ZNXM")
    private String znxm;

    @JsonProperty("ZQBR")
    private int zqbr;

    @JsonProperty("ZQPO")
    private int zqpo;



    /**
     * Accessor names keep the uppercase key. Jackson derives a property name from a getter or
     * setter by lowercasing its leading run of capitals, so getGRDKBM becomes "grdkbm". That
     * matches the field, and the accessor then shares the field's annotated key "GRDKBM". If a
     * field or accessor is renamed so the two no longer match, Jackson treats them as separate
     * properties and can write an extra, unannotated key.
     */
    public String getGRDKBM() {
        return grdkbm;
    }
    /**
     * Setters store the value unchanged with no checks. Null, empty strings and negative numbers
     * are all kept as given, so any range or format rule has to be enforced by callers.
     */
    public void setGRDKBM(String value) {
        this.grdkbm = value;
    }

    /**
     * String getters can hand back the field itself because String is immutable; only the Date
     * accessors share a mutable object with callers.
     */
    public String getPYDM() {
        return pydm;
    }
    public void setPYDM(String value) {
        this.pydm = value;
    }

    public String getDQBM() {
        return dqbm;
    }
    public void setDQBM(String value) {
        this.dqbm = value;
    }

    public String getZJZXDM() {
        return zjzxdm;
    }
    public void setZJZXDM(String value) {
        this.zjzxdm = value;
    }

    public String getYYWDDM() {
        return yywddm;
    }
    public void setYYWDDM(String value) {
        this.yywddm = value;
    }

    public String getDWZH() {
        return dwzh;
    }
    public void setDWZH(String value) {
        this.dwzh = value;
    }

    public String getDWMC() {
        return dwmc;
    }
    public void setDWMC(String value) {
        this.dwmc = value;
    }

    public String getJKRGJJZH() {
        return jkrgjjzh;
    }
    public void setJKRGJJZH(String value) {
        this.jkrgjjzh = value;
    }

    public String getGRDWZH() {
        return grdwzh;
    }
    public void setGRDWZH(String value) {
        this.grdwzh = value;
    }

    public String getJKRXM() {
        return jkrxm;
    }
    public void setJKRXM(String value) {
        this.jkrxm = value;
    }

    public String getJKRZJLX() {
        return jkrzjlx;
    }
    public void setJKRZJLX(String value) {
        this.jkrzjlx = value;
    }

    public String getJKRZJH() {
        return jkrzjh;
    }
    public void setJKRZJH(String value) {
        this.jkrzjh = value;
    }

    public String getXB() {
        return xb;
    }
    public void setXB(String value) {
        this.xb = value;
    }

    public String getHYZK() {
        return hyzk;
    }
    public void setHYZK(String value) {
        this.hyzk = value;
    }

    public String getDWDH() {
        return dwdh;
    }
    public void setDWDH(String value) {
        this.dwdh = value;
    }

    public String getDHHM() {
        return dhhm;
    }
    public void setDHHM(String value) {
        this.dhhm = value;
    }

    public String getSJHM() {
        return sjhm;
    }
    public void setSJHM(String value) {
        this.sjhm = value;
    }

    public String getJTZZ() {
        return jtzz;
    }
    public void setJTZZ(String value) {
        this.jtzz = value;
    }

    /**
     * This getter, like every Date getter here, hands back the stored Date itself, not a copy.
     * Date is mutable, so a caller calling setTime on the result changes this entity as well.
     */
    public java.util.Date getCSRQ() {
        return csrq;
    }
    /**
     * This setter, like every Date setter here, keeps the caller's Date reference. Later changes
     * the caller makes to that object show up in this entity. Passing null clears the value.
     */
    public void setCSRQ(java.util.Date value) {
        this.csrq = value;
    }

    public String getYZBM() {
        return yzbm;
    }
    public void setYZBM(String value) {
        this.yzbm = value;
    }

    public String getDWDZ() {
        return dwdz;
    }
    public void setDWDZ(String value) {
        this.dwdz = value;
    }

    public int getJCNX() {
        return jcnx;
    }
    /**
     * The int setters take a primitive, so a null Integer passed in is unboxed at the call and
     * throws NullPointerException before this body runs. The field itself can never hold null.
     */
    public void setJCNX(int value) {
        this.jcnx = value;
    }

    public int getDWJCBL() {
        return dwjcbl;
    }
    public void setDWJCBL(int value) {
        this.dwjcbl = value;
    }

    public int getGRJCBL() {
        return grjcbl;
    }
    public void setGRJCBL(int value) {
        this.grjcbl = value;
    }

    public int getDWJCE() {
        return dwjce;
    }
    public void setDWJCE(int value) {
        this.dwjce = value;
    }

    public int getGRJCE() {
        return grjce;
    }
    public void setGRJCE(int value) {
        this.grjce = value;
    }

    public int getYGZZE() {
        return ygzze;
    }
    public void setYGZZE(int value) {
        this.ygzze = value;
    }

    public int getGJJYE() {
        return gjjye;
    }
    public void setGJJYE(int value) {
        this.gjjye = value;
    }

    public int getQTSR() {
        return qtsr;
    }
    public void setQTSR(int value) {
        this.qtsr = value;
    }

    public int getJTZFZ() {
        return jtzfz;
    }
    public void setJTZFZ(int value) {
        this.jtzfz = value;
    }

    public String getGFRXM() {
        return gfrxm;
    }
    public void setGFRXM(String value) {
        this.gfrxm = value;
    }

    public String getGFRZJHM() {
        return gfrzjhm;
    }
    public void setGFRZJHM(String value) {
        this.gfrzjhm = value;
    }

    public String getGFRDWMC() {
        return gfrdwmc;
    }
    public void setGFRDWMC(String value) {
        this.gfrdwmc = value;
    }

    public String getGFRLXDH() {
        return gfrlxdh;
    }
    public void setGFRLXDH(String value) {
        this.gfrlxdh = value;
    }

    public String getGFRJTZZ() {
        return gfrjtzz;
    }
    public void setGFRJTZZ(String value) {
        this.gfrjtzz = value;
    }

    public String getGFRTXDZ() {
        return gfrtxdz;
    }
    public void setGFRTXDZ(String value) {
        this.gfrtxdz = value;
    }

    public String getGFRYZBM() {
        return gfryzbm;
    }
    public void setGFRYZBM(String value) {
        this.gfryzbm = value;
    }

    public String getGFRPOZJHM() {
        return gfrpozjhm;
    }
    public void setGFRPOZJHM(String value) {
        this.gfrpozjhm = value;
    }

    public String getGFRPOXM() {
        return gfrpoxm;
    }
    public void setGFRPOXM(String value) {
        this.gfrpoxm = value;
    }

    public String getGFRPOLXDH() {
        return gfrpolxdh;
    }
    public void setGFRPOLXDH(String value) {
        this.gfrpolxdh = value;
    }

    public String getGFRPODWMC() {
        return gfrpodwmc;
    }
    public void setGFRPODWMC(String value) {
        this.gfrpodwmc = value;
    }

    public String getGFRGX() {
        return gfrgx;
    }
    public void setGFRGX(String value) {
        this.gfrgx = value;
    }

    public int getSQDKJE() {
        return sqdkje;
    }
    public void setSQDKJE(int value) {
        this.sqdkje = value;
    }

    public int getSQDKQS() {
        return sqdkqs;
    }
    public void setSQDKQS(int value) {
        this.sqdkqs = value;
    }

    public int getSQHKJGQ() {
        return sqhkjgq;
    }
    public void setSQHKJGQ(int value) {
        this.sqhkjgq = value;
    }

    public int getGFDJ() {
        return gfdj;
    }
    public void setGFDJ(int value) {
        this.gfdj = value;
    }

    /**
     * This getter needs its own key. Jackson lowercases the leading capitals of SF2TZM only up to
     * the first character that is not an uppercase letter, here the digit 2, so the implied name
     * is sf2TZM, not the field's sf2tzm. Without the annotation the getter would form a second
     * property, and output would carry both SF2TZM and sf2TZM for one value.
     */
    @JsonProperty("SF2TZM")
    public String getSF2TZM() {
        return sf2tzm;
    }
    /**
     * The setter carries no annotation yet still reads the SF2TZM key. Jackson groups it with the
     * getter by their shared implied name sf2TZM and then applies the getter's key to the whole
     * group.
     */
    public void setSF2TZM(String value) {
        this.sf2tzm = value;
    }

    public String getDKYT() {
        return dkyt;
    }
    public void setDKYT(String value) {
        this.dkyt = value;
    }

    public String getFCQYBM() {
        return fcqybm;
    }
    public void setFCQYBM(String value) {
        this.fcqybm = value;
    }

    public String getSFRMC() {
        return sfrmc;
    }
    public void setSFRMC(String value) {
        this.sfrmc = value;
    }

    public String getSFRZHHM() {
        return sfrzhhm;
    }
    public void setSFRZHHM(String value) {
        this.sfrzhhm = value;
    }

    public String getSFRKHYHDM() {
        return sfrkhyhdm;
    }
    public void setSFRKHYHDM(String value) {
        this.sfrkhyhdm = value;
    }

    public String getSFRKHYHMC() {
        return sfrkhyhmc;
    }
    public void setSFRKHYHMC(String value) {
        this.sfrkhyhmc = value;
    }

    public String getXMBM() {
        return xmbm;
    }
    public void setXMBM(String value) {
        this.xmbm = value;
    }

    public String getFWYSXKZ() {
        return fwysxkz;
    }
    public void setFWYSXKZ(String value) {
        this.fwysxkz = value;
    }

    public String getFWZL() {
        return fwzl;
    }
    public void setFWZL(String value) {
        this.fwzl = value;
    }

    public int getFWTNMJ() {
        return fwtnmj;
    }
    public void setFWTNMJ(int value) {
        this.fwtnmj = value;
    }

    public String getFWXZ() {
        return fwxz;
    }
    public void setFWXZ(String value) {
        this.fwxz = value;
    }

    public int getFWPGJZ() {
        return fwpgjz;
    }
    public void setFWPGJZ(int value) {
        this.fwpgjz = value;
    }

    public String getFWPGJG() {
        return fwpgjg;
    }
    public void setFWPGJG(String value) {
        this.fwpgjg = value;
    }

    public String getFWTDXZ() {
        return fwtdxz;
    }
    public void setFWTDXZ(String value) {
        this.fwtdxz = value;
    }

    public String getFWTDLY() {
        return fwtdly;
    }
    public void setFWTDLY(String value) {
        this.fwtdly = value;
    }

    /**
     * A Date holds only an instant. Any day or month shown from this value depends on the zone
     * used to format it, so the same stored value can read as different calendar days in two
     * zones.
     */
    public java.util.Date getFWJFRQ() {
        return fwjfrq;
    }
    public void setFWJFRQ(java.util.Date value) {
        this.fwjfrq = value;
    }

    public String getFWXS() {
        return fwxs;
    }
    public void setFWXS(String value) {
        this.fwxs = value;
    }

    public java.util.Date getFWJCRQ() {
        return fwjcrq;
    }
    public void setFWJCRQ(java.util.Date value) {
        this.fwjcrq = value;
    }

    public int getFWSYNX() {
        return fwsynx;
    }
    public void setFWSYNX(int value) {
        this.fwsynx = value;
    }

    public int getFWZXYS() {
        return fwzxys;
    }
    public void setFWZXYS(int value) {
        this.fwzxys = value;
    }

    public String getFWSYR() {
        return fwsyr;
    }
    public void setFWSYR(String value) {
        this.fwsyr = value;
    }

    public String getFWSYRSFZ() {
        return fwsyrsfz;
    }
    public void setFWSYRSFZ(String value) {
        this.fwsyrsfz = value;
    }

    public String getFWSJYT() {
        return fwsjyt;
    }
    public void setFWSJYT(String value) {
        this.fwsjyt = value;
    }

    public String getFWXYT() {
        return fwxyt;
    }
    public void setFWXYT(String value) {
        this.fwxyt = value;
    }

    public String getFWJG() {
        return fwjg;
    }
    public void setFWJG(String value) {
        this.fwjg = value;
    }

    /**
     * This is the same case as getSF2TZM: the digit stops Jackson's lowercasing, so getSF2T alone
     * would imply sf2T rather than the field's sf2t. The annotation pins the getter to the SF2T
     * key.
     */
    @JsonProperty("SF2T")
    public String getSF2T() {
        return sf2t;
    }
    /**
     * This setter is grouped with getSF2T through the implied name sf2T, so it also reads the SF2T
     * key. Renaming only this setter would break that grouping and leave it under a separate,
     * unannotated name.
     */
    public void setSF2T(String value) {
        this.sf2t = value;
    }

    public String getGFHTBH() {
        return gfhtbh;
    }
    public void setGFHTBH(String value) {
        this.gfhtbh = value;
    }

    public String getJKHTBH() {
        return jkhtbh;
    }
    public void setJKHTBH(String value) {
        this.jkhtbh = value;
    }

    public java.util.Date getJKHTQDRQ() {
        return jkhtqdrq;
    }
    public void setJKHTQDRQ(java.util.Date value) {
        this.jkhtqdrq = value;
    }

    public String getCQZH() {
        return cqzh;
    }
    public void setCQZH(String value) {
        this.cqzh = value;
    }

    public java.util.Date getCQZFZRQ() {
        return cqzfzrq;
    }
    public void setCQZFZRQ(java.util.Date value) {
        this.cqzfzrq = value;
    }

    public String getTXQZH() {
        return txqzh;
    }
    public void setTXQZH(String value) {
        this.txqzh = value;
    }

    public String getYGDJH() {
        return ygdjh;
    }
    public void setYGDJH(String value) {
        this.ygdjh = value;
    }

    public String getZXHTH() {
        return zxhth;
    }
    public void setZXHTH(String value) {
        this.zxhth = value;
    }

    public String getZXGS() {
        return zxgs;
    }
    public void setZXGS(String value) {
        this.zxgs = value;
    }

    public int getFXZJ() {
        return fxzj;
    }
    public void setFXZJ(int value) {
        this.fxzj = value;
    }

    public String getZJDWH() {
        return zjdwh;
    }
    public void setZJDWH(String value) {
        this.zjdwh = value;
    }

    public String getTDZH() {
        return tdzh;
    }
    public void setTDZH(String value) {
        this.tdzh = value;
    }

    public String getYDGHXKZ() {
        return ydghxkz;
    }
    public void setYDGHXKZ(String value) {
        this.ydghxkz = value;
    }

    public String getGYTDSYQZ() {
        return gytdsyqz;
    }
    public void setGYTDSYQZ(String value) {
        this.gytdsyqz = value;
    }

    public String getGCGHXKZ() {
        return gcghxkz;
    }
    public void setGCGHXKZ(String value) {
        this.gcghxkz = value;
    }

    public String getSGXKZ() {
        return sgxkz;
    }
    public void setSGXKZ(String value) {
        this.sgxkz = value;
    }

    public int getYHFZ() {
        return yhfz;
    }
    public void setYHFZ(int value) {
        this.yhfz = value;
    }

    public String getWFJDWH() {
        return wfjdwh;
    }
    public void setWFJDWH(String value) {
        this.wfjdwh = value;
    }

    public java.util.Date getJHKGRQ() {
        return jhkgrq;
    }
    public void setJHKGRQ(java.util.Date value) {
        this.jhkgrq = value;
    }

    public java.util.Date getJHJGRQ() {
        return jhjgrq;
    }
    public void setJHJGRQ(java.util.Date value) {
        this.jhjgrq = value;
    }

    /**
     * Jackson strips an is prefix only from methods returning boolean. This one returns String and
     * uses get, so its implied name is istp and the key keeps its leading IS. Rewriting it as a
     * boolean method named isSTP would change the implied name to stp.
     */
    public String getISTP() {
        return istp;
    }
    public void setISTP(String value) {
        this.istp = value;
    }

    public String getISDYFKTZS() {
        return isdyfktzs;
    }
    public void setISDYFKTZS(String value) {
        this.isdyfktzs = value;
    }

    public String getTJYH() {
        return tjyh;
    }
    public void setTJYH(String value) {
        this.tjyh = value;
    }

    public String getSWTYHDM() {
        return swtyhdm;
    }
    public void setSWTYHDM(String value) {
        this.swtyhdm = value;
    }

    public String getSWTYHMC() {
        return swtyhmc;
    }
    public void setSWTYHMC(String value) {
        this.swtyhmc = value;
    }

    public String getDKZH() {
        return dkzh;
    }
    public void setDKZH(String value) {
        this.dkzh = value;
    }

    public String getDKLX() {
        return dklx;
    }
    public void setDKLX(String value) {
        this.dklx = value;
    }

    public String getDKDBLX() {
        return dkdblx;
    }
    public void setDKDBLX(String value) {
        this.dkdblx = value;
    }

    public String getDBFS() {
        return dbfs;
    }
    public void setDBFS(String value) {
        this.dbfs = value;
    }

    public int getHTDKJE() {
        return htdkje;
    }
    public void setHTDKJE(int value) {
        this.htdkje = value;
    }

    public int getDKQS() {
        return dkqs;
    }
    public void setDKQS(int value) {
        this.dkqs = value;
    }

    public int getHKJGQ() {
        return hkjgq;
    }
    public void setHKJGQ(int value) {
        this.hkjgq = value;
    }

    public int getJZLLBH() {
        return jzllbh;
    }
    public void setJZLLBH(int value) {
        this.jzllbh = value;
    }

    public int getJZLL() {
        return jzll;
    }
    public void setJZLL(int value) {
        this.jzll = value;
    }

    public int getLLFDBL() {
        return llfdbl;
    }
    public void setLLFDBL(int value) {
        this.llfdbl = value;
    }

    public int getJKHTLL() {
        return jkhtll;
    }
    public void setJKHTLL(int value) {
        this.jkhtll = value;
    }

    public String getHTBZ() {
        return htbz;
    }
    public void setHTBZ(String value) {
        this.htbz = value;
    }

    public java.util.Date getYDFKRQ() {
        return ydfkrq;
    }
    public void setYDFKRQ(java.util.Date value) {
        this.ydfkrq = value;
    }

    public java.util.Date getYDDQRQ() {
        return yddqrq;
    }
    public void setYDDQRQ(java.util.Date value) {
        this.yddqrq = value;
    }

    public String getYDHKR() {
        return ydhkr;
    }
    public void setYDHKR(String value) {
        this.ydhkr = value;
    }

    public String getDKHKFS() {
        return dkhkfs;
    }
    public void setDKHKFS(String value) {
        this.dkhkfs = value;
    }

    public String getKKFS() {
        return kkfs;
    }
    public void setKKFS(String value) {
        this.kkfs = value;
    }

    public String getZHKHYHDM() {
        return zhkhyhdm;
    }
    public void setZHKHYHDM(String value) {
        this.zhkhyhdm = value;
    }

    public String getZHKHYHMC() {
        return zhkhyhmc;
    }
    public void setZHKHYHMC(String value) {
        this.zhkhyhmc = value;
    }

    public String getHKZH() {
        return hkzh;
    }
    public void setHKZH(String value) {
        this.hkzh = value;
    }

    public int getSQHKE() {
        return sqhke;
    }
    public void setSQHKE(int value) {
        this.sqhke = value;
    }

    public int getSQHKLX() {
        return sqhklx;
    }
    public void setSQHKLX(int value) {
        this.sqhklx = value;
    }

    public int getSQHKBJ() {
        return sqhkbj;
    }
    public void setSQHKBJ(int value) {
        this.sqhkbj = value;
    }

    public String getSFFK() {
        return sffk;
    }
    public void setSFFK(String value) {
        this.sffk = value;
    }

    public String getSQYWBH() {
        return sqywbh;
    }
    public void setSQYWBH(String value) {
        this.sqywbh = value;
    }

    public String getFWZLEI() {
        return fwzlei;
    }
    public void setFWZLEI(String value) {
        this.fwzlei = value;
    }

    public int getFWJZMJ() {
        return fwjzmj;
    }
    public void setFWJZMJ(int value) {
        this.fwjzmj = value;
    }

    public int getFWZJ() {
        return fwzj;
    }
    public void setFWZJ(int value) {
        this.fwzj = value;
    }

    public int getGFSFK() {
        return gfsfk;
    }
    public void setGFSFK(int value) {
        this.gfsfk = value;
    }

    public String getSWTYHQM() {
        return swtyhqm;
    }
    public void setSWTYHQM(String value) {
        this.swtyhqm = value;
    }

    public String getSFTP() {
        return sftp;
    }
    public void setSFTP(String value) {
        this.sftp = value;
    }

    public String getSFGQ() {
        return sfgq;
    }
    public void setSFGQ(String value) {
        this.sfgq = value;
    }

    public int getINGJJHDSQ() {
        return ingjjhdsq;
    }
    public void setINGJJHDSQ(int value) {
        this.ingjjhdsq = value;
    }

    public int getQLJZ() {
        return qljz;
    }
    public void setQLJZ(int value) {
        this.qljz = value;
    }

    public java.util.Date getDYWKSRQ() {
        return dywksrq;
    }
    public void setDYWKSRQ(java.util.Date value) {
        this.dywksrq = value;
    }

    public java.util.Date getDYWDQRQ() {
        return dywdqrq;
    }
    public void setDYWDQRQ(java.util.Date value) {
        this.dywdqrq = value;
    }

    public String getISDYWLS() {
        return isdywls;
    }
    public void setISDYWLS(String value) {
        this.isdywls = value;
    }

    public int getSYDKJE() {
        return sydkje;
    }
    public void setSYDKJE(int value) {
        this.sydkje = value;
    }

    public int getSYDKNY() {
        return sydkny;
    }
    public void setSYDKNY(int value) {
        this.sydkny = value;
    }

    public String getSYDKKHYH() {
        return sydkkhyh;
    }
    public void setSYDKKHYH(String value) {
        this.sydkkhyh = value;
    }

    public String getSYDKZH() {
        return sydkzh;
    }
    public void setSYDKZH(String value) {
        this.sydkzh = value;
    }

    public String getSDJKR() {
        return sdjkr;
    }
    public void setSDJKR(String value) {
        this.sdjkr = value;
    }

    public String getSDZJHM() {
        return sdzjhm;
    }
    public void setSDZJHM(String value) {
        this.sdzjhm = value;
    }

    public String getZHKHMC() {
        return zhkhmc;
    }
    public void setZHKHMC(String value) {
        this.zhkhmc = value;
    }

    public String getGJJDKSH() {
        return gjjdksh;
    }
    public void setGJJDKSH(String value) {
        this.gjjdksh = value;
    }

    public String getGJJDKZX() {
        return gjjdkzx;
    }
    public void setGJJDKZX(String value) {
        this.gjjdkzx = value;
    }

    public java.util.Date getKHSHJ() {
        return khshj;
    }
    public void setKHSHJ(java.util.Date value) {
        this.khshj = value;
    }

    public String getDKJLQK() {
        return dkjlqk;
    }
    public void setDKJLQK(String value) {
        this.dkjlqk = value;
    }

    public String getZHZT() {
        return zhzt;
    }
    public void setZHZT(String value) {
        this.zhzt = value;
    }

    public int getHCJS() {
        return hcjs;
    }
    public void setHCJS(int value) {
        this.hcjs = value;
    }

    public int getSPZFYSR() {
        return spzfysr;
    }
    public void setSPZFYSR(int value) {
        this.spzfysr = value;
    }

    public String getQKFP() {
        return qkfp;
    }
    public void setQKFP(String value) {
        this.qkfp = value;
    }

    public String getISYD() {
        return isyd;
    }
    public void setISYD(String value) {
        this.isyd = value;
    }

    public java.util.Date getGFHTQDRQ() {
        return gfhtqdrq;
    }
    public void setGFHTQDRQ(java.util.Date value) {
        this.gfhtqdrq = value;
    }

    public String getZFDX() {
        return zfdx;
    }
    public void setZFDX(String value) {
        this.zfdx = value;
    }

    public String getZFDXMC() {
        return zfdxmc;
    }
    public void setZFDXMC(String value) {
        this.zfdxmc = value;
    }

    public String getZFDXYH() {
        return zfdxyh;
    }
    public void setZFDXYH(String value) {
        this.zfdxyh = value;
    }

    public String getZFDXZH() {
        return zfdxzh;
    }
    public void setZFDXZH(String value) {
        this.zfdxzh = value;
    }

    public String getISDYWJC() {
        return isdywjc;
    }
    public void setISDYWJC(String value) {
        this.isdywjc = value;
    }

    public String getISKHSQ() {
        return iskhsq;
    }
    public void setISKHSQ(String value) {
        this.iskhsq = value;
    }

    public String getKHGTJKR() {
        return khgtjkr;
    }
    public void setKHGTJKR(String value) {
        this.khgtjkr = value;
    }

    public String getKHGTJKRPO() {
        return khgtjkrpo;
    }
    public void setKHGTJKRPO(String value) {
        this.khgtjkrpo = value;
    }

    public String getKHJKR() {
        return khjkr;
    }
    public void setKHJKR(String value) {
        this.khjkr = value;
    }

    public String getKHJKRPO() {
        return khjkrpo;
    }
    public void setKHJKRPO(String value) {
        this.khjkrpo = value;
    }

    public String getYHDKZH() {
        return yhdkzh;
    }
    public void setYHDKZH(String value) {
        this.yhdkzh = value;
    }

    public String getZHKHYHBM() {
        return zhkhyhbm;
    }
    public void setZHKHYHBM(String value) {
        this.zhkhyhbm = value;
    }

    public String getZFDXMC1() {
        return zfdxmc1;
    }
    public void setZFDXMC1(String value) {
        this.zfdxmc1 = value;
    }

    public String getZFDXYH1() {
        return zfdxyh1;
    }
    public void setZFDXYH1(String value) {
        this.zfdxyh1 = value;
    }

    public String getZFDXZH1() {
        return zfdxzh1;
    }
    public void setZFDXZH1(String value) {
        this.zfdxzh1 = value;
    }

    public int getSKJE() {
        return skje;
    }
    public void setSKJE(int value) {
        this.skje = value;
    }

    public int getSKJE1() {
        return skje1;
    }
    public void setSKJE1(int value) {
        this.skje1 = value;
    }

    public String getZFDXYHBM() {
        return zfdxyhbm;
    }
    public void setZFDXYHBM(String value) {
        this.zfdxyhbm = value;
    }

    public int getGFYE() {
        return gfye;
    }
    public void setGFYE(int value) {
        this.gfye = value;
    }

    public String getLDHFH() {
        return ldhfh;
    }
    public void setLDHFH(String value) {
        this.ldhfh = value;
    }

    public String getISSZG() {
        return isszg;
    }
    public void setISSZG(String value) {
        this.isszg = value;
    }

    public String getSDYH() {
        return sdyh;
    }
    public void setSDYH(String value) {
        this.sdyh = value;
    }

    public int getSDJE() {
        return sdje;
    }
    public void setSDJE(int value) {
        this.sdje = value;
    }

    public String getZNXM() {
        return znxm;
    }
    public void setZNXM(String value) {
        this.znxm = value;
    }

    public int getZQBR() {
        return zqbr;
    }
    public void setZQBR(int value) {
        this.zqbr = value;
    }

    public int getZQPO() {
        return zqpo;
    }
    public void setZQPO(int value) {
        this.zqpo = value;
    }

}
