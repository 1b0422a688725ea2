/*
 * Holds one record of 116 text style strings, indexed 0 through 115, plus an Integer pos, in the
 * shape the Firebase Realtime Database class mapper reads and writes. When Firebase turns a
 * snapshot into this class, it creates the object through the implicit no-arg constructor and
 * fills it through the public setters, taking each property name from the getter and setter names,
 * so the database keys are style0 to style115 and pos. toMap goes the other way, copying every
 * field, set or not, into a fresh map under those same key strings. getStyle(int) gives numeric
 * access to the slots, so callers can pick a style by index instead of naming a getter, and it
 * falls back to style0 for any index without a case. The fields, the accessor pairs, the map keys
 * and the switch cases all cover the same indexes and have to be changed together.
 */
package com.syrotro.funkyfonts.database.entity;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

import java.util.HashMap;
import java.util.Map;

/**
 * With this annotation, children of a database node that match no getter, setter or field here are
 * skipped without warning when the node is mapped into this class, so a node may carry more keys
 * than the 117 properties below without breaking the read.
 */
@IgnoreExtraProperties
public class TextStyle {

    /**
     * Style slots 0 through 115, 116 in all, each a plain nullable String. A slot stays null until
     * its setter runs, which includes a snapshot read where the matching styleN child exists; a
     * missing child leaves the slot null, and callers of the getters and of getStyle(int) must
     * allow for that.
     */
    private String style0;
    private String style1;
    private String style2;
    private String style3;
    private String style4;
    private String style5;
    private String style6;
    private String style7;
    private String style8;
    private String style9;
    private String style10;
    private String style11;
    private String style12;
    private String style13;
    private String style14;
    private String style15;
    private String style16;
    private String style17;
    private String style18;
    private String style19;
    private String style20;
    private String style21;
    private String style22;
    private String style23;
    private String style24;
    private String style25;
    private String style26;
    private String style27;
    private String style28;
    private String style29;
    private String style30;
    private String style31;
    private String style32;
    private String style33;
    private String style34;
    private String style35;
    private String style36;
    private String style37;
    private String style38;
    private String style39;
    private String style40;
    private String style41;
    private String style42;
    private String style43;
    private String style44;
    private String style45;
    private String style46;
    private String style47;
    private String style48;
    private String style49;
    private String style50;
    private String style51;
    private String style52;
    private String style53;
    private String style54;
    private String style55;
    private String style56;
    private String style57;
    private String style58;
    private String style59;
    private String style60;
    private String style61;
    private String style62;
    private String style63;
    private String style64;
    private String style65;
    private String style66;
    private String style67;
    private String style68;
    private String style69;
    private String style70;
    private String style71;
    private String style72;
    private String style73;
    private String style74;
    private String style75;
    private String style76;
    private String style77;
    private String style78;
    private String style79;
    private String style80;
    private String style81;
    private String style82;
    private String style83;
    private String style84;
    private String style85;
    private String style86;
    private String style87;
    private String style88;
    private String style89;
    private String style90;
    private String style91;
    private String style92;
    private String style93;
    private String style94;
    private String style95;
    private String style96;
    private String style97;
    private String style98;
    private String style99;
    private String style100;
    private String style101;
    private String style102;
    private String style103;
    private String style104;
    private String style105;
    private String style106;
    private String style107;
    private String style108;
    private String style109;
    private String style110;
    private String style111;
    private String style112;
    private String style113;
    private String style114;
    private String style115;
    /**
     * Boxed Integer rather than int so that a node with no pos child leaves it null instead of 0.
     * It is unrelated to the int parameter of getStyle(int), which shadows it; getStyle never
     * reads this field.
     */
    private Integer pos;

    /**
     * May return null when the record has no pos value, so unboxing the result straight into an
     * int would throw a NullPointerException.
     */
    public Integer getPos() {
        return pos;
    }

    /**
     * Accepts null; toMap then writes a null pos entry alongside the style keys.
     */
    public void setPos(Integer pos) {
        this.pos = pos;
    }

    /**
     * The mapper drops the get prefix and lowercases the next letter, so this pair backs the
     * property style0. It is also the value getStyle(int) returns for any index it has no case
     * for.
     */
    public String getStyle0() {
        return style0;
    }

    /**
     * Called by the mapper when a snapshot carrying a style0 child is read into this class;
     * application code may call it too, and the change shows up in the next toMap result.
     */
    public void setStyle0(String style0) {
        this.style0 = style0;
    }

    /**
     * Backs property style1; getStyle(1) returns the same field.
     */
    public String getStyle1() {
        return style1;
    }

    public void setStyle1(String style1) {
        this.style1 = style1;
    }

    /**
     * From here the accessor pairs run in the string order of their names, not in numeric order:
     * 10 comes before 100 through 109, then 11, then 110 through 115, then 12. To find the pair
     * for a given index, search for its exact name rather than scrolling by number.
     */
    public String getStyle10() {
        return style10;
    }

    public void setStyle10(String style10) {
        this.style10 = style10;
    }

    /**
     * The three-digit indexes 100 through 115 sit between 10 and 11 in this ordering; the fields
     * above and the toMap entries and switch cases below list them last, in numeric order.
     */
    public String getStyle100() {
        return style100;
    }

    public void setStyle100(String style100) {
        this.style100 = style100;
    }

    public String getStyle101() {
        return style101;
    }

    public void setStyle101(String style101) {
        this.style101 = style101;
    }

    public String getStyle102() {
        return style102;
    }

    public void setStyle102(String style102) {
        this.style102 = style102;
    }

    public String getStyle103() {
        return style103;
    }

    public void setStyle103(String style103) {
        this.style103 = style103;
    }

    public String getStyle104() {
        return style104;
    }

    public void setStyle104(String style104) {
        this.style104 = style104;
    }

    public String getStyle105() {
        return style105;
    }

    public void setStyle105(String style105) {
        this.style105 = style105;
    }

    public String getStyle106() {
        return style106;
    }

    public void setStyle106(String style106) {
        this.style106 = style106;
    }

    public String getStyle107() {
        return style107;
    }

    public void setStyle107(String style107) {
        this.style107 = style107;
    }

    public String getStyle108() {
        return style108;
    }

    public void setStyle108(String style108) {
        this.style108 = style108;
    }

    public String getStyle109() {
        return style109;
    }

    public void setStyle109(String style109) {
        this.style109 = style109;
    }

    /**
     * Backs property style11; its position after getStyle109 follows the same string ordering as
     * the pairs above.
     */
    public String getStyle11() {
        return style11;
    }

    public void setStyle11(String style11) {
        this.style11 = style11;
    }

    public String getStyle110() {
        return style110;
    }

    public void setStyle110(String style110) {
        this.style110 = style110;
    }

    public String getStyle111() {
        return style111;
    }

    public void setStyle111(String style111) {
        this.style111 = style111;
    }

    public String getStyle112() {
        return style112;
    }

    public void setStyle112(String style112) {
        this.style112 = style112;
    }

    public String getStyle113() {
        return style113;
    }

    public void setStyle113(String style113) {
        this.style113 = style113;
    }

    public String getStyle114() {
        return style114;
    }

    public void setStyle114(String style114) {
        this.style114 = style114;
    }

    /**
     * Highest index of the set. getStyle(int) has a case up to 115 and toMap stops at style115, so
     * any new slot needs a field, a getter and setter pair, a map entry and a switch case, or it
     * will be readable in one form and missing from another.
     */
    public String getStyle115() {
        return style115;
    }

    public void setStyle115(String style115) {
        this.style115 = style115;
    }

    /**
     * Backs property style12; the getter and setter names must stay in step with the string key
     * style12 in toMap, or a value written through the map would come back null through this
     * getter.
     */
    public String getStyle12() {
        return style12;
    }

    public void setStyle12(String style12) {
        this.style12 = style12;
    }

    public String getStyle13() {
        return style13;
    }

    public void setStyle13(String style13) {
        this.style13 = style13;
    }

    public String getStyle14() {
        return style14;
    }

    public void setStyle14(String style14) {
        this.style14 = style14;
    }

    public String getStyle15() {
        return style15;
    }

    public void setStyle15(String style15) {
        this.style15 = style15;
    }

    public String getStyle16() {
        return style16;
    }

    public void setStyle16(String style16) {
        this.style16 = style16;
    }

    public String getStyle17() {
        return style17;
    }

    public void setStyle17(String style17) {
        this.style17 = style17;
    }

    public String getStyle18() {
        return style18;
    }

    public void setStyle18(String style18) {
        this.style18 = style18;
    }

    public String getStyle19() {
        return style19;
    }

    public void setStyle19(String style19) {
        this.style19 = style19;
    }

    /**
     * Backs property style2; the single-digit indexes 2 through 9 each open the block of two-digit
     * indexes that share their leading digit.
     */
    public String getStyle2() {
        return style2;
    }

    public void setStyle2(String style2) {
        this.style2 = style2;
    }

    public String getStyle20() {
        return style20;
    }

    public void setStyle20(String style20) {
        this.style20 = style20;
    }

    public String getStyle21() {
        return style21;
    }

    public void setStyle21(String style21) {
        this.style21 = style21;
    }

    public String getStyle22() {
        return style22;
    }

    public void setStyle22(String style22) {
        this.style22 = style22;
    }

    public String getStyle23() {
        return style23;
    }

    public void setStyle23(String style23) {
        this.style23 = style23;
    }

    public String getStyle24() {
        return style24;
    }

    public void setStyle24(String style24) {
        this.style24 = style24;
    }

    public String getStyle25() {
        return style25;
    }

    public void setStyle25(String style25) {
        this.style25 = style25;
    }

    public String getStyle26() {
        return style26;
    }

    public void setStyle26(String style26) {
        this.style26 = style26;
    }

    public String getStyle27() {
        return style27;
    }

    public void setStyle27(String style27) {
        this.style27 = style27;
    }

    public String getStyle28() {
        return style28;
    }

    public void setStyle28(String style28) {
        this.style28 = style28;
    }

    public String getStyle29() {
        return style29;
    }

    public void setStyle29(String style29) {
        this.style29 = style29;
    }

    public String getStyle3() {
        return style3;
    }

    public void setStyle3(String style3) {
        this.style3 = style3;
    }

    public String getStyle30() {
        return style30;
    }

    public void setStyle30(String style30) {
        this.style30 = style30;
    }

    public String getStyle31() {
        return style31;
    }

    public void setStyle31(String style31) {
        this.style31 = style31;
    }

    public String getStyle32() {
        return style32;
    }

    public void setStyle32(String style32) {
        this.style32 = style32;
    }

    public String getStyle33() {
        return style33;
    }

    public void setStyle33(String style33) {
        this.style33 = style33;
    }

    public String getStyle34() {
        return style34;
    }

    public void setStyle34(String style34) {
        this.style34 = style34;
    }

    public String getStyle35() {
        return style35;
    }

    public void setStyle35(String style35) {
        this.style35 = style35;
    }

    public String getStyle36() {
        return style36;
    }

    public void setStyle36(String style36) {
        this.style36 = style36;
    }

    public String getStyle37() {
        return style37;
    }

    public void setStyle37(String style37) {
        this.style37 = style37;
    }

    public String getStyle38() {
        return style38;
    }

    public void setStyle38(String style38) {
        this.style38 = style38;
    }

    public String getStyle39() {
        return style39;
    }

    public void setStyle39(String style39) {
        this.style39 = style39;
    }

    /**
     * Backs property style4; like every getter here it returns the stored reference as is, null
     * when the slot was never set.
     */
    public String getStyle4() {
        return style4;
    }

    public void setStyle4(String style4) {
        this.style4 = style4;
    }

    public String getStyle40() {
        return style40;
    }

    public void setStyle40(String style40) {
        this.style40 = style40;
    }

    public String getStyle41() {
        return style41;
    }

    public void setStyle41(String style41) {
        this.style41 = style41;
    }

    public String getStyle42() {
        return style42;
    }

    public void setStyle42(String style42) {
        this.style42 = style42;
    }

    public String getStyle43() {
        return style43;
    }

    public void setStyle43(String style43) {
        this.style43 = style43;
    }

    public String getStyle44() {
        return style44;
    }

    public void setStyle44(String style44) {
        this.style44 = style44;
    }

    public String getStyle45() {
        return style45;
    }

    public void setStyle45(String style45) {
        this.style45 = style45;
    }

    public String getStyle46() {
        return style46;
    }

    public void setStyle46(String style46) {
        this.style46 = style46;
    }

    public String getStyle47() {
        return style47;
    }

    public void setStyle47(String style47) {
        this.style47 = style47;
    }

    public String getStyle48() {
        return style48;
    }

    public void setStyle48(String style48) {
        this.style48 = style48;
    }

    public String getStyle49() {
        return style49;
    }

    public void setStyle49(String style49) {
        this.style49 = style49;
    }

    /**
     * Backs property style5; getStyle(5) reaches the same field through its switch.
     */
    public String getStyle5() {
        return style5;
    }

    public void setStyle5(String style5) {
        this.style5 = style5;
    }

    public String getStyle50() {
        return style50;
    }

    public void setStyle50(String style50) {
        this.style50 = style50;
    }

    public String getStyle51() {
        return style51;
    }

    public void setStyle51(String style51) {
        this.style51 = style51;
    }

    public String getStyle52() {
        return style52;
    }

    public void setStyle52(String style52) {
        this.style52 = style52;
    }

    public String getStyle53() {
        return style53;
    }

    public void setStyle53(String style53) {
        this.style53 = style53;
    }

    public String getStyle54() {
        return style54;
    }

    public void setStyle54(String style54) {
        this.style54 = style54;
    }

    public String getStyle55() {
        return style55;
    }

    public void setStyle55(String style55) {
        this.style55 = style55;
    }

    public String getStyle56() {
        return style56;
    }

    public void setStyle56(String style56) {
        this.style56 = style56;
    }

    public String getStyle57() {
        return style57;
    }

    public void setStyle57(String style57) {
        this.style57 = style57;
    }

    public String getStyle58() {
        return style58;
    }

    public void setStyle58(String style58) {
        this.style58 = style58;
    }

    public String getStyle59() {
        return style59;
    }

    public void setStyle59(String style59) {
        this.style59 = style59;
    }

    /**
     * Backs property style6; setting it through the setter or reading it through getStyle(6)
     * touches one and the same field.
     */
    public String getStyle6() {
        return style6;
    }

    public void setStyle6(String style6) {
        this.style6 = style6;
    }

    public String getStyle60() {
        return style60;
    }

    public void setStyle60(String style60) {
        this.style60 = style60;
    }

    public String getStyle61() {
        return style61;
    }

    public void setStyle61(String style61) {
        this.style61 = style61;
    }

    public String getStyle62() {
        return style62;
    }

    public void setStyle62(String style62) {
        this.style62 = style62;
    }

    public String getStyle63() {
        return style63;
    }

    public void setStyle63(String style63) {
        this.style63 = style63;
    }

    public String getStyle64() {
        return style64;
    }

    public void setStyle64(String style64) {
        this.style64 = style64;
    }

    public String getStyle65() {
        return style65;
    }

    public void setStyle65(String style65) {
        this.style65 = style65;
    }

    public String getStyle66() {
        return style66;
    }

    public void setStyle66(String style66) {
        this.style66 = style66;
    }

    public String getStyle67() {
        return style67;
    }

    public void setStyle67(String style67) {
        this.style67 = style67;
    }

    public String getStyle68() {
        return style68;
    }

    public void setStyle68(String style68) {
        this.style68 = style68;
    }

    public String getStyle69() {
        return style69;
    }

    public void setStyle69(String style69) {
        this.style69 = style69;
    }

    /**
     * Backs property style7, the first of the block holding 7 and 70 through 79.
     */
    public String getStyle7() {
        return style7;
    }

    public void setStyle7(String style7) {
        this.style7 = style7;
    }

    public String getStyle70() {
        return style70;
    }

    public void setStyle70(String style70) {
        this.style70 = style70;
    }

    public String getStyle71() {
        return style71;
    }

    public void setStyle71(String style71) {
        this.style71 = style71;
    }

    public String getStyle72() {
        return style72;
    }

    public void setStyle72(String style72) {
        this.style72 = style72;
    }

    public String getStyle73() {
        return style73;
    }

    public void setStyle73(String style73) {
        this.style73 = style73;
    }

    public String getStyle74() {
        return style74;
    }

    public void setStyle74(String style74) {
        this.style74 = style74;
    }

    public String getStyle75() {
        return style75;
    }

    public void setStyle75(String style75) {
        this.style75 = style75;
    }

    public String getStyle76() {
        return style76;
    }

    public void setStyle76(String style76) {
        this.style76 = style76;
    }

    public String getStyle77() {
        return style77;
    }

    public void setStyle77(String style77) {
        this.style77 = style77;
    }

    public String getStyle78() {
        return style78;
    }

    public void setStyle78(String style78) {
        this.style78 = style78;
    }

    public String getStyle79() {
        return style79;
    }

    public void setStyle79(String style79) {
        this.style79 = style79;
    }

    /**
     * Backs property style8, the first of the block holding 8 and 80 through 89.
     */
    public String getStyle8() {
        return style8;
    }

    public void setStyle8(String style8) {
        this.style8 = style8;
    }

    public String getStyle80() {
        return style80;
    }

    public void setStyle80(String style80) {
        this.style80 = style80;
    }

    public String getStyle81() {
        return style81;
    }

    public void setStyle81(String style81) {
        this.style81 = style81;
    }

    public String getStyle82() {
        return style82;
    }

    public void setStyle82(String style82) {
        this.style82 = style82;
    }

    public String getStyle83() {
        return style83;
    }

    public void setStyle83(String style83) {
        this.style83 = style83;
    }

    public String getStyle84() {
        return style84;
    }

    public void setStyle84(String style84) {
        this.style84 = style84;
    }

    public String getStyle85() {
        return style85;
    }

    public void setStyle85(String style85) {
        this.style85 = style85;
    }

    public String getStyle86() {
        return style86;
    }

    public void setStyle86(String style86) {
        this.style86 = style86;
    }

    public String getStyle87() {
        return style87;
    }

    public void setStyle87(String style87) {
        this.style87 = style87;
    }

    public String getStyle88() {
        return style88;
    }

    public void setStyle88(String style88) {
        this.style88 = style88;
    }

    public String getStyle89() {
        return style89;
    }

    public void setStyle89(String style89) {
        this.style89 = style89;
    }

    /**
     * Backs property style9; the block that follows, 90 through 99, is the last group of accessor
     * pairs before toMap.
     */
    public String getStyle9() {
        return style9;
    }

    public void setStyle9(String style9) {
        this.style9 = style9;
    }

    public String getStyle90() {
        return style90;
    }

    public void setStyle90(String style90) {
        this.style90 = style90;
    }

    public String getStyle91() {
        return style91;
    }

    public void setStyle91(String style91) {
        this.style91 = style91;
    }

    public String getStyle92() {
        return style92;
    }

    public void setStyle92(String style92) {
        this.style92 = style92;
    }

    public String getStyle93() {
        return style93;
    }

    public void setStyle93(String style93) {
        this.style93 = style93;
    }

    public String getStyle94() {
        return style94;
    }

    public void setStyle94(String style94) {
        this.style94 = style94;
    }

    public String getStyle95() {
        return style95;
    }

    public void setStyle95(String style95) {
        this.style95 = style95;
    }

    public String getStyle96() {
        return style96;
    }

    public void setStyle96(String style96) {
        this.style96 = style96;
    }

    public String getStyle97() {
        return style97;
    }

    public void setStyle97(String style97) {
        this.style97 = style97;
    }

    public String getStyle98() {
        return style98;
    }

    public void setStyle98(String style98) {
        this.style98 = style98;
    }

    /**
     * Last accessor pair in the file by string order, although style115 is the highest index.
     */
    public String getStyle99() {
        return style99;
    }

    /**
     * Sets style99; no accessor checks its argument, so empty strings and null are stored
     * unchanged.
     */
    public void setStyle99(String style99) {
        this.style99 = style99;
    }

    /**
     * Marks the method so the Firebase mapper does not treat it as a property of this class; the
     * map it builds is for handing to a database write directly, not for storing as a child named
     * after the method.
     */
    @Exclude
    public Map<String, Object> toMap() {
        // A HashMap accepts null values, so every slot gets an entry even when unset; the result
        // always holds 117 keys, pos plus style0 to style115. If the map is passed to a Firebase
        // write, each null value deletes that child in the database rather than being stored.
        // Iteration order of the map is unspecified.
        HashMap<String, Object> result = new HashMap<>();
        // The key text must match the property name the mapper derives from getPos and setPos, so
        // that a value written through this map reads back into the same field.
        result.put("pos", pos);
        // Entries go in numeric order, unlike the accessors above. Each string key must be spelled
        // exactly as the getter-derived property name; a mistyped key such as style07 would write
        // a child that no setter matches, and the annotation on the class would then skip it
        // silently on read.
        result.put("style0", style0);
        result.put("style1", style1);
        result.put("style2", style2);
        result.put("style3", style3);
        result.put("style4", style4);
        result.put("style5", style5);
        result.put("style6", style6);
        result.put("style7", style7);
        result.put("style8", style8);
        result.put("style9", style9);
        result.put("style10", style10);
        result.put("style11", style11);
        result.put("style12", style12);
        result.put("style13", style13);
        result.put("style14", style14);
        result.put("style15", style15);
        result.put("style16", style16);
        result.put("style17", style17);
        result.put("style18", style18);
        result.put("style19", style19);
        result.put("style20", style20);
        result.put("style21", style21);
        result.put("style22", style22);
        result.put("style23", style23);
        result.put("style24", style24);
        result.put("style25", style25);
        result.put("style26", style26);
        result.put("style27", style27);
        result.put("style28", style28);
        result.put("style29", style29);
        result.put("style30", style30);
        result.put("style31", style31);
        result.put("style32", style32);
        result.put("style33", style33);
        result.put("style34", style34);
        result.put("style35", style35);
        result.put("style36", style36);
        result.put("style37", style37);
        result.put("style38", style38);
        result.put("style39", style39);
        result.put("style40", style40);
        result.put("style41", style41);
        result.put("style42", style42);
        result.put("style43", style43);
        result.put("style44", style44);
        result.put("style45", style45);
        result.put("style46", style46);
        result.put("style47", style47);
        result.put("style48", style48);
        result.put("style49", style49);
        // Entries continue one per index; with 116 style slots plus pos the map size is 117, which
        // is the count to check if the list is edited.
        result.put("style50", style50);
        result.put("style51", style51);
        result.put("style52", style52);
        result.put("style53", style53);
        result.put("style54", style54);
        result.put("style55", style55);
        result.put("style56", style56);
        result.put("style57", style57);
        result.put("style58", style58);
        result.put("style59", style59);
        result.put("style60", style60);
        result.put("style61", style61);
        result.put("style62", style62);
        result.put("style63", style63);
        result.put("style64", style64);
        result.put("style65", style65);
        result.put("style66", style66);
        result.put("style67", style67);
        result.put("style68", style68);
        result.put("style69", style69);
        result.put("style70", style70);
        result.put("style71", style71);
        result.put("style72", style72);
        result.put("style73", style73);
        result.put("style74", style74);
        result.put("style75", style75);
        result.put("style76", style76);
        result.put("style77", style77);
        result.put("style78", style78);
        result.put("style79", style79);
        result.put("style80", style80);
        result.put("style81", style81);
        result.put("style82", style82);
        result.put("style83", style83);
        result.put("style84", style84);
        result.put("style85", style85);
        result.put("style86", style86);
        result.put("style87", style87);
        result.put("style88", style88);
        result.put("style89", style89);
        result.put("style90", style90);
        result.put("style91", style91);
        result.put("style92", style92);
        result.put("style93", style93);
        result.put("style94", style94);
        result.put("style95", style95);
        result.put("style96", style96);
        result.put("style97", style97);
        result.put("style98", style98);
        result.put("style99", style99);
        result.put("style100", style100);
        result.put("style101", style101);
        result.put("style102", style102);
        result.put("style103", style103);
        result.put("style104", style104);
        result.put("style105", style105);
        result.put("style106", style106);
        result.put("style107", style107);
        result.put("style108", style108);
        result.put("style109", style109);
        result.put("style110", style110);
        result.put("style111", style111);
        result.put("style112", style112);
        result.put("style113", style113);
        result.put("style114", style114);
        // Last style entry; a new slot added above also needs its put here, or it will never be
        // included in what toMap returns.
        result.put("style115", style115);
        // Each call builds a new map, so adding or removing entries in the returned map leaves the
        // fields untouched; the values are the same String references the fields hold.
        return result;
    }

    /**
     * The int parameter shadows the pos field, so the result depends only on the argument and
     * never on the stored position. Because the method takes an argument, the mapper does not
     * treat it as a getter, and it adds nothing to the stored data.
     */
    public String getStyle(int pos) {
        // Each case n returns field styleN directly, so the lookup is a fixed jump with no
        // reflection or map access. For example getStyle(42) returns style42, which is null if
        // that slot was never set.
        switch (pos) {
            // Index 0 returns style0, the same value the default branch falls back to.
            case 0:
                return style0;
            case 1:
                return style1;
            case 2:
                return style2;
            case 3:
                return style3;
            case 4:
                return style4;
            case 5:
                return style5;
            case 6:
                return style6;
            case 7:
                return style7;
            case 8:
                return style8;
            case 9:
                return style9;
            case 10:
                return style10;
            case 11:
                return style11;
            case 12:
                return style12;
            case 13:
                return style13;
            case 14:
                return style14;
            case 15:
                return style15;
            case 16:
                return style16;
            case 17:
                return style17;
            case 18:
                return style18;
            case 19:
                return style19;
            case 20:
                return style20;
            case 21:
                return style21;
            case 22:
                return style22;
            case 23:
                return style23;
            case 24:
                return style24;
            case 25:
                return style25;
            case 26:
                return style26;
            case 27:
                return style27;
            case 28:
                return style28;
            case 29:
                return style29;
            case 30:
                return style30;
            case 31:
                return style31;
            case 32:
                return style32;
            case 33:
                return style33;
            case 34:
                return style34;
            case 35:
                return style35;
            case 36:
                return style36;
            case 37:
                return style37;
            case 38:
                return style38;
            case 39:
                return style39;
            case 40:
                return style40;
            case 41:
                return style41;
            case 42:
                return style42;
            case 43:
                return style43;
            case 44:
                return style44;
            case 45:
                return style45;
            case 46:
                return style46;
            case 47:
                return style47;
            case 48:
                return style48;
            // Index 49 returns style49, the same field getStyle49 returns.
            case 49:
                return style49;
            case 50:
                return style50;
            case 51:
                return style51;
            case 52:
                return style52;
            case 53:
                return style53;
            case 54:
                return style54;
            case 55:
                return style55;
            case 56:
                return style56;
            case 57:
                return style57;
            case 58:
                return style58;
            case 59:
                return style59;
            case 60:
                return style60;
            case 61:
                return style61;
            case 62:
                return style62;
            case 63:
                return style63;
            case 64:
                return style64;
            case 65:
                return style65;
            case 66:
                return style66;
            case 67:
                return style67;
            case 68:
                return style68;
            case 69:
                return style69;
            case 70:
                return style70;
            case 71:
                return style71;
            case 72:
                return style72;
            case 73:
                return style73;
            case 74:
                return style74;
            case 75:
                return style75;
            case 76:
                return style76;
            case 77:
                return style77;
            case 78:
                return style78;
            case 79:
                return style79;
            case 80:
                return style80;
            case 81:
                return style81;
            case 82:
                return style82;
            case 83:
                return style83;
            case 84:
                return style84;
            case 85:
                return style85;
            case 86:
                return style86;
            case 87:
                return style87;
            case 88:
                return style88;
            case 89:
                return style89;
            case 90:
                return style90;
            case 91:
                return style91;
            case 92:
                return style92;
            case 93:
                return style93;
            case 94:
                return style94;
            case 95:
                return style95;
            case 96:
                return style96;
            case 97:
                return style97;
            case 98:
                return style98;
            case 99:
                return style99;
            // Cases 100 to 115 carry on the same pattern into the three-digit indexes.
            case 100:
                return style100;
            case 101:
                return style101;
            case 102:
                return style102;
            case 103:
                return style103;
            case 104:
                return style104;
            case 105:
                return style105;
            case 106:
                return style106;
            case 107:
                return style107;
            case 108:
                return style108;
            case 109:
                return style109;
            case 110:
                return style110;
            case 111:
                return style111;
            case 112:
                return style112;
            case 113:
                return style113;
            case 114:
                return style114;
            // Index 115 is the highest with its own case; 116 and above go to the default branch.
            case 115:
                return style115;
            // Any index outside 0 to 115 lands here, for example getStyle(-1) or getStyle(116),
            // and returns style0 instead of throwing. A caller therefore cannot tell an
            // out-of-range index from a real request for slot 0, and it must check the range
            // itself if that difference matters.
            default:
                // The fallback value can itself be null when style0 is unset, so a null result
                // does not by itself show whether the index was in range.
                return style0;
        }
    }
}
