/*
 * Scanner of the .dbc files read by OblaVex (JFlex, for the CUP parser of src/main/cup/Parser.cup).
 * Any character that no token takes makes next_token() throw an Exception.
 */
package oblaVex;

import java.math.BigInteger;
import java_cup.runtime.Symbol;

%%

%public
%class Lexer
%cup
%unicode
%line
%column
%yylexthrow Exception

%{
	private Symbol symbol(int type) {
		return new Symbol(type, yyline, yycolumn);
	}

	private Symbol symbol(int type, Object value) {
		return new Symbol(type, yyline, yycolumn, value);
	}
%}

%eofval{
	return symbol(sym.EOF);
%eofval}

Ident = [A-Za-z_][A-Za-z0-9_]*
Integer = [0-9]+
Exponent = [eE][+-]?[0-9]+
Real = [0-9]+ "." [0-9]* {Exponent}? | [0-9]+ {Exponent}
String = \" ([^\"\\] | \\[^])* \"

%%

/* keywords, before IDENT */
"VERSION"          { return symbol(sym.VERSION); }
"NS_"              { return symbol(sym.NS_); }
"BS_"              { return symbol(sym.BS_); }
"BU_"              { return symbol(sym.BU_); }
"BO_"              { return symbol(sym.BO_); }
"SG_"              { return symbol(sym.SG_); }
"EV_"              { return symbol(sym.EV_); }
"CM_"              { return symbol(sym.CM_); }
"BA_DEF_"          { return symbol(sym.BA_DEF_); }
"BA_DEF_DEF_"      { return symbol(sym.BA_DEF_DEF_); }
"BA_"              { return symbol(sym.BA_); }
"VAL_"             { return symbol(sym.VAL_); }
"VAL_TABLE_"       { return symbol(sym.VAL_TABLE_); }
"BO_TX_BU_"        { return symbol(sym.BO_TX_BU_); }
"ENVVAR_DATA_"     { return symbol(sym.ENVVAR_DATA_); }
"SGTYPE_"          { return symbol(sym.SGTYPE_); }
"SIG_TYPE_REF_"    { return symbol(sym.SIG_TYPE_REF_); }
"SIG_GROUP_"       { return symbol(sym.SIG_GROUP_); }
"SIG_VALTYPE_"     { return symbol(sym.SIG_VALTYPE_); }
"BA_DEF_REL_"      { return symbol(sym.BA_DEF_REL_); }
"BA_REL_"          { return symbol(sym.BA_REL_); }
"BA_DEF_DEF_REL_"  { return symbol(sym.BA_DEF_DEF_REL_); }
"BU_SG_REL_"       { return symbol(sym.BU_SG_REL_); }
"BU_EV_REL_"       { return symbol(sym.BU_EV_REL_); }
"BU_BO_REL_"       { return symbol(sym.BU_BO_REL_); }
"INT"              { return symbol(sym.INT); }
"HEX"              { return symbol(sym.HEX); }
"FLOAT"            { return symbol(sym.FLOAT); }
"STRING"           { return symbol(sym.STRING); }
"ENUM"             { return symbol(sym.ENUM); }

{Ident}            { return symbol(sym.IDENT, yytext()); }
{Real}             { return symbol(sym.REAL, Double.valueOf(yytext())); }
{Integer}          { return symbol(sym.INTEGER, new BigInteger(yytext())); }
{String}           { String s = yytext();
                     return symbol(sym.STRING_LIT, s.substring(1, s.length() - 1).replace("\\\"", "\"")); }

":"                { return symbol(sym.COLON); }
";"                { return symbol(sym.SEMI); }
","                { return symbol(sym.COMMA); }
"|"                { return symbol(sym.BAR); }
"@"                { return symbol(sym.AT); }
"+"                { return symbol(sym.PLUS); }
"-"                { return symbol(sym.MINUS); }
"("                { return symbol(sym.LPAREN); }
")"                { return symbol(sym.RPAREN); }
"["                { return symbol(sym.LBRACK); }
"]"                { return symbol(sym.RBRACK); }

[ \t\f\r\n\u000B\u00A0\uFEFF]+  { /* white space */ }

[^]                { throw new Exception("Illegal character '" + yytext() + "' at line " + (yyline + 1)
                                         + ", column " + (yycolumn + 1)); }
