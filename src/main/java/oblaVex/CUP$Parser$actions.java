/*
 * Runs the semantic actions of a java_cup LR parser, turning the values on the parse stack into
 * the objects of the import model each time a grammar rule is reduced. The parser calls
 * CUP$Parser$do_action with a rule number, its symbol stack and the index of the top. The matching
 * case reads the values of the rule's right-hand side by their fixed distance below the top,
 * builds a RESULT, and wraps it in a new Symbol tagged with the left-hand nonterminal's name and
 * index. Repeating sections are gathered left-recursively: the first item creates a fresh
 * ArrayList and every later reduction appends to that same list in place. Optional sections yield
 * an empty list when absent. Rules for entries the model does not keep yield null, and the
 * property, property-model and value-list rules drop those nulls. The top-level rule packs every
 * section into one ImportDBC, and the start rule returns it and ends the parse.
 */
package oblaVex;

import oblaVexUtils.CANDBECURef;
import oblaVexUtils.DBCFrameRef;
import oblaVexUtils.DBCProperty;
import oblaVexUtils.DBCPropertyDefault;
import oblaVexUtils.DBCPropertyModel;
import oblaVexUtils.DBCPropetyValue;
import oblaVexUtils.DBCPropetyValueEnum;
import oblaVexUtils.DBCPropetyValueFloat;
import oblaVexUtils.DBCPropetyValueHex;
import oblaVexUtils.DBCPropetyValueInt;
import oblaVexUtils.DBCPropetyValueString;
import oblaVexUtils.DBCRef;
import oblaVexUtils.DBCSignalRef;
import oblaVexUtils.DBCSignalValue;
import oblaVexUtils.DBCValueList;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

/** Cup generated class to encapsulate user supplied action code.*/
class CUP$Parser$actions {
  /**
   * Used only to reach getSymbolFactory(), through which every case creates the Symbol it returns.
   */
  private final Parser parser;

  /** Constructor */
  CUP$Parser$actions(Parser parser) {
    // The instance keeps no other state, so each action depends only on its arguments and on the
    // stack contents.
    this.parser = parser;
  }

  /** Method with the actual generated action code. */
  public final Symbol CUP$Parser$do_action(
    int                        CUP$Parser$act_num,
    lr_parser                  CUP$Parser$parser,
    Stack                      CUP$Parser$stack,
    int                        CUP$Parser$top)
    throws Exception
    {
      /* Symbol object for return from actions */
      Symbol CUP$Parser$result;

      /* select the action based on the action number */
      switch (CUP$Parser$act_num)
        {
        // Start rule, which accepts the input. The parsed file sits one entry below the top
        // because the end-of-input symbol occupies the top when this rule is reduced.
        case 0:
          {
            Object RESULT =null;
		// The cast to ImportDBC holds because the top-level rule is the only one that produces an
		// ImportDBC.
		ImportDBC start_val = (ImportDBC)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
		RESULT = start_val;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("$START",0, RESULT);
            /* ACCEPT */
            CUP$Parser$parser.done_parsing();
            return CUP$Parser$result;
          }

        // Top-level rule, whose right-hand side reaches fourteen entries below the top. The
        // offsets this rule skips (13, 11 to 8, and 2) belong to sections whose values it ignores,
        // such as those that always reduce to null.
        case 1:
          {
            ImportDBC RESULT =null;
		// Each offset depends on the exact count and order of symbols in the grammar rule.
		// Inserting or removing a section in that rule shifts the offset of every section before
		// it.
		List<CANDBECU> e = (List<CANDBECU>)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-14)).value;//nodes
		List<DBCFrame> f= (List<DBCFrame>)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-12)).value;//messages
		List<DBCComment> c= (List<DBCComment>)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-7)).value;//comments
		List<DBCPropertyModel> m= (List<DBCPropertyModel>)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-6)).value;
		List<DBCPropertyDefault> def= (List<DBCPropertyDefault>)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-5)).value;
		List<DBCProperty> p= (List<DBCProperty>)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-4)).value;
		List<DBCValueList> lv= (List<DBCValueList>)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-3)).value;
		List<DBCGroup> groups  = (List<DBCGroup>)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;//groups signaux
		// The signal extended value list is the rightmost symbol, so it is read with peek() rather
		// than by offset.
		List<DBCSignalValue> vs= (List<DBCSignalValue>)((Symbol) CUP$Parser$stack.peek()).value;
		// ImportDBC takes the defaults before the property models, the reverse of their order on
		// the stack. The argument order here follows the constructor's parameters, not the order
		// of sections in the file.
		RESULT= new ImportDBC(e,f,c,def,m,p,lv,vs,groups);
		
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("filecandb",26, RESULT);
            }
          return CUP$Parser$result;

        case 2:
          {
            // Sections the model does not keep reduce with a null value. The rules from here to
            // nameOrKey exist only so the grammar can accept and step over that text.
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("version",0, RESULT);
            }
          return CUP$Parser$result;

        case 3:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("new_symbols",1, RESULT);
            }
          return CUP$Parser$result;

        case 4:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyList_opt",7, RESULT);
            }
          return CUP$Parser$result;

        case 5:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyList_opt",7, RESULT);
            }
          return CUP$Parser$result;

        case 6:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyList",8, RESULT);
            }
          return CUP$Parser$result;

        case 7:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyList",8, RESULT);
            }
          return CUP$Parser$result;

        case 8:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("nameOrKey",9, RESULT);
            }
          return CUP$Parser$result;

        case 9:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("nameOrKey",9, RESULT);
            }
          return CUP$Parser$result;

        case 10:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("nameOrKey",9, RESULT);
            }
          return CUP$Parser$result;

        case 11:
          {
            List<String> RESULT =null;
		
		                        // An absent name list becomes an empty list, not null. Rules
		                        // reading it can then call size() or iterate without a null check.
		                        RESULT = new ArrayList<String>(0);			
		
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("nameList_opt",32, RESULT);
            }
          return CUP$Parser$result;

        case 12:
          {
            List<String> RESULT =null;
		// When names are present, the list built by the nameList rules is passed through
		// unchanged.
		List<String> li= (List<String>)((Symbol) CUP$Parser$stack.peek()).value;
		RESULT =li;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("nameList_opt",32, RESULT);
            }
          return CUP$Parser$result;

        case 13:
          {
            List<String> RESULT =null;
		String st = (String)((Symbol) CUP$Parser$stack.peek()).value;
		// The first name starts a new list with room for one element; later names grow it.
		RESULT = new ArrayList<String>(1);
		RESULT.add(st);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("nameList",31, RESULT);
            }
          return CUP$Parser$result;

        case 14:
          {
            List<String> RESULT =null;
		// Left-recursive step: the list built so far sits one entry below the new name, with
		// nothing between them. It is extended in place, not copied. For example, names A, B, C
		// give [A], then [A, B], then [A, B, C], all in the one ArrayList the first name created.
		List<String> li= (List<String>)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
		String st = (String)((Symbol) CUP$Parser$stack.peek()).value;
		RESULT = li;
		RESULT.add(st);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("nameList",31, RESULT);
            }
          return CUP$Parser$result;

        case 15:
          {
            Object RESULT =null;
              // Bit timing and baud rate are accepted but not kept: this rule and both
              // baudrate_opt alternatives yield null.
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("bit_timing",2, RESULT);
            }
          return CUP$Parser$result;

        case 16:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("baudrate_opt",24, RESULT);
            }
          return CUP$Parser$result;

        case 17:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("baudrate_opt",24, RESULT);
            }
          return CUP$Parser$result;

        case 18:
          {
            List<CANDBECU> RESULT =null;
		List<String> li = (List<String>)((Symbol) CUP$Parser$stack.peek()).value;
		// Wraps each node name in its own CANDBECU, keeping file order and any repeated names. An
		// empty name list gives an empty node list. The ArrayList is sized to the name count, so
		// it never grows during the copy.
		RESULT =   new ArrayList<CANDBECU>(li.size());
		for (int i=0;i<li.size();i++){
			CANDBECU ecu = new CANDBECU(li.get(i));
			RESULT.add(ecu);
		}
		
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("nodes",27, RESULT);
            }
          return CUP$Parser$result;

        case 19:
          {
            Object RESULT =null;
              // Value tables are recognised but discarded. Each values_tables and table rule
              // yields null, so no table contents reach the model.
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("values_tables_opt",10, RESULT);
            }
          return CUP$Parser$result;

        case 20:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("values_tables_opt",10, RESULT);
            }
          return CUP$Parser$result;

        case 21:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("values_tables",11, RESULT);
            }
          return CUP$Parser$result;

        case 22:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("values_tables",11, RESULT);
            }
          return CUP$Parser$result;

        case 23:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("table",12, RESULT);
            }
          return CUP$Parser$result;

        case 24:
          {
            List<String> RESULT =null;
               // Unlike the other optional lists, both value_descriptionList_opt alternatives
               // yield null rather than an empty list, so any rule consuming this symbol must
               // accept null.
               RESULT = null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("value_descriptionList_opt",52, RESULT);
            }
          return CUP$Parser$result;

        case 25:
          {
            List<String> RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("value_descriptionList_opt",52, RESULT);
            }
          return CUP$Parser$result;

        case 26:
          {
            List<String> RESULT =null;
		// The two-element pair of the first description becomes the running list that later
		// descriptions extend.
		List<String> vk = (List<String>)((Symbol) CUP$Parser$stack.peek()).value;
		RESULT =vk ;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("value_descriptionList",53, RESULT);
            }
          return CUP$Parser$result;

        case 27:
          {
            List<String> RESULT =null;
		List<String> li= (List<String>)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
		List<String> vk = (List<String>)((Symbol) CUP$Parser$stack.peek()).value;
		// Flattens rather than nests: both strings of the next pair are appended to the running
		// list, so entries alternate value and text. For example, 0 Off then 1 On give [0, Off, 1,
		// On]; even indices hold values and odd ones hold texts.
		RESULT =li ;
		RESULT.addAll(vk);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("value_descriptionList",53, RESULT);
            }
          return CUP$Parser$result;

        case 28:
          {
            List<String> RESULT =null;
		// The integer sits one entry below its description text, with nothing read between them.
		BigInteger i= (BigInteger)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
		String st = (String)((Symbol) CUP$Parser$stack.peek()).value;
		// Exactly two entries: the value rendered by BigInteger.toString in base 10 at any size,
		// then the text.
		RESULT = new ArrayList<String>(2);
		RESULT.add(i.toString());
		RESULT.add(st);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("value_description",54, RESULT);
            }
          return CUP$Parser$result;

        case 29:
          {
            List<DBCFrame> RESULT =null;
		
			// No messages gives an empty frame list, so ImportDBC always receives a list for this
			// section.
			RESULT = new ArrayList<DBCFrame>(0);
		
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("messages_opt",29, RESULT);
            }
          return CUP$Parser$result;

        case 30:
          {
            List<DBCFrame> RESULT =null;
		List<DBCFrame> li = (List<DBCFrame>)((Symbol) CUP$Parser$stack.peek()).value;
		RESULT =li ;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("messages_opt",29, RESULT);
            }
          return CUP$Parser$result;

        case 31:
          {
            List<DBCFrame> RESULT =null;
		DBCFrame f = (DBCFrame)((Symbol) CUP$Parser$stack.peek()).value;
		// The first frame starts a list of capacity one; later frames are appended to this same
		// object.
		RESULT = new ArrayList<DBCFrame>(1);
		RESULT.add(f) ;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("messages",28, RESULT);
            }
          return CUP$Parser$result;

        case 32:
          {
            List<DBCFrame> RESULT =null;
		List<DBCFrame> li = (List<DBCFrame>)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
		DBCFrame f = (DBCFrame)((Symbol) CUP$Parser$stack.peek()).value;
		// The previous frames sit directly below the new one and are extended in place, preserving
		// file order; duplicate ids are not checked.
		RESULT =li ;
		RESULT.add(f) ;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("messages",28, RESULT);
            }
          return CUP$Parser$result;

        case 33:
          {
            DBCFrame RESULT =null;
		// Frame fields sit at fixed offsets: id five below the top, then name, then (after an
		// unread entry at top-3) the dlc and producer. The signal list is on top.
		BigInteger frameid = (BigInteger)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-5)).value;
		String name = (String)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-4)).value;
		BigInteger dlc = (BigInteger)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-2)).value;
		String producer = (String)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
		List<DBCSignal> sigs =(List<DBCSignal>)((Symbol) CUP$Parser$stack.peek()).value;
			// DBCFrame takes the signals before the dlc and producer, which differs from the stack
			// order.
			RESULT=new DBCFrame(frameid,name,sigs,dlc,producer);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("frame",30, RESULT);
            }
          return CUP$Parser$result;

        case 34:
          {
            List<DBCSignal> RESULT =null;
		// A frame without signals gets an empty list instead of null.
		RESULT = new ArrayList<DBCSignal>(0);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("signalList_opt",35, RESULT);
            }
          return CUP$Parser$result;

        case 35:
          {
            List<DBCSignal> RESULT =null;
		List<DBCSignal> li = (List<DBCSignal>)((Symbol) CUP$Parser$stack.peek()).value;
		RESULT =li ;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("signalList_opt",35, RESULT);
            }
          return CUP$Parser$result;

        case 36:
          {
            List<DBCSignal> RESULT =null;
		DBCSignal s= (DBCSignal)((Symbol) CUP$Parser$stack.peek()).value;
		// The first signal of a frame starts that frame's list.
		RESULT = new ArrayList<DBCSignal>(1);
		RESULT.add(s);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("signalList",34, RESULT);
            }
          return CUP$Parser$result;

        case 37:
          {
            List<DBCSignal> RESULT =null;
		List<DBCSignal> li = (List<DBCSignal>)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
		DBCSignal s= (DBCSignal)((Symbol) CUP$Parser$stack.peek()).value;
		// Signals are appended in file order to the list already built for the same frame.
		RESULT =li ;
		RESULT.add(s);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("signalList",34, RESULT);
            }
          return CUP$Parser$result;

        case 38:
          {
            DBCSignal RESULT =null;
		// The signal rule reaches twenty entries below the top. The entries in the gaps between
		// the read offsets (18, 16, 14, 11, 9, 7, 6, 4, 2) are never read.
		String name = (String)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-20)).value;
		String flagM = (String)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-19)).value;
		BigInteger bitStart = (BigInteger)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-17)).value;
		BigInteger bitSize = (BigInteger)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-15)).value;
		BigInteger indian = (BigInteger)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-13)).value;
		// Comes from the sign rule, which yields only 1 or 0, so the later comparison never
		// unboxes a null.
		Integer isSigned= (Integer)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-12)).value;
		Double reso = (Double)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-10)).value;
		Double offset = (Double)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-8)).value;
		Double min=(Double) ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-5)).value;
		Double max =(Double)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-3)).value;
		String unit = (String)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
		// The rightmost entry is the signal's consumer names, passed to DBCSignal unchanged.
		List<String> li= (List<String>)((Symbol) CUP$Parser$stack.peek()).value;
		// The start bit stored in the signal is derived from the written start, the size and the
		// byte order code.
		int bitS=0;
		// For byte order code 0, the start moves down by the signal size capped at 8, then up by
		// one. For example, start 7 and size 16 give 7 - 8 + 1 = 0, and start 15 and size 4 give
		// 15 - 4 + 1 = 12. Any other code keeps the written start.
		if (indian.equals(BigInteger.ZERO)){
			
			// min() caps the subtraction at 8 bits whatever the size, and intValue() keeps only
			// the low 32 bits of the result. A start below size minus one gives a negative value:
			// start 2 and size 8 give -5.
			bitS= bitStart.subtract(bitSize.min(BigInteger.valueOf(8))).add(BigInteger.ONE).intValue();
			
		}else{ 
			bitS=bitStart.intValue();
		}
		
		// The byte order flag is true only for code 1, and the next flag is true only when sign
		// yielded 0. The start is passed as an int while bitSize stays a BigInteger.
		RESULT=new DBCSignal(name,flagM,bitS,bitSize,indian.equals(BigInteger.ONE),isSigned==0,reso,offset,min,max,unit,li);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("signal",36, RESULT);
            }
          return CUP$Parser$result;

        case 39:
          {
            String RESULT =null;
		// A signal with no multiplexer mark gets a null flag, so DBCSignal must accept null here.
		RESULT =null ;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("multiplexer",55, RESULT);
            }
          return CUP$Parser$result;

        case 40:
          {
            String RESULT =null;
		// The mark's text is passed through as written, without checking its form.
		String flag = (String)((Symbol) CUP$Parser$stack.peek()).value;
		RESULT =flag ;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("multiplexer",55, RESULT);
            }
          return CUP$Parser$result;

        case 41:
          {
            List<String> RESULT =null;
		String st = (String)((Symbol) CUP$Parser$stack.peek()).value;
		// The first consumer name starts a new list.
		RESULT = new ArrayList<String>(1);
		RESULT.add(st);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("consumerList",33, RESULT);
            }
          return CUP$Parser$result;

        case 42:
          {
            List<String> RESULT =null;
		// The list so far is two entries below the new name, and the entry at top-1 between them
		// is not read. The name is appended in place.
		List<String> li= (List<String>)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-2)).value;
		String st = (String)((Symbol) CUP$Parser$stack.peek()).value;
		RESULT =li;
		RESULT.add(st);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("consumerList",33, RESULT);
            }
          return CUP$Parser$result;

        case 43:
          {
            Integer RESULT =null;
		// The two sign alternatives map to 1 and 0; the signal rule passes true to DBCSignal only
		// for 0.
		RESULT =1 ;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("sign",68, RESULT);
            }
          return CUP$Parser$result;

        case 44:
          {
            Integer RESULT =null;
		RESULT =0 ;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("sign",68, RESULT);
            }
          return CUP$Parser$result;

        case 45:
          {
            Double RESULT =null;
		// A bound may be written as a float or an integer, with or without a leading minus, and
		// every form yields a Double. An unsigned float is passed through.
		Double i = (Double)((Symbol) CUP$Parser$stack.peek()).value;
		RESULT =i ;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("borne",71, RESULT);
            }
          return CUP$Parser$result;

        case 46:
          {
            Double RESULT =null;
		Double i = (Double)((Symbol) CUP$Parser$stack.peek()).value;
		// The minus is applied by negating the unboxed value after the unsigned number was read.
		RESULT =-i ;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("borne",71, RESULT);
            }
          return CUP$Parser$result;

        case 47:
          {
            Double RESULT =null;
		BigInteger i = (BigInteger)((Symbol) CUP$Parser$stack.peek()).value;
		// BigInteger.doubleValue rounds integers above 2^53. For example, 9007199254740993 becomes
		// 9007199254740992.0, and values past the double range become infinity.
		RESULT =i.doubleValue() ;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("borne",71, RESULT);
            }
          return CUP$Parser$result;

        case 48:
          {
            Double RESULT =null;
		BigInteger i = (BigInteger)((Symbol) CUP$Parser$stack.peek()).value;
		// Converts first and then negates, so the rounding matches that of the positive form.
		RESULT = -i.doubleValue() ;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("borne",71, RESULT);
            }
          return CUP$Parser$result;

        case 49:
          {
            Object RESULT =null;
              // Environment variables and their data are parsed but dropped: each rule through
              // dataEnv yields null.
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("environment_variables_opt",3, RESULT);
            }
          return CUP$Parser$result;

        case 50:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("environment_variables_opt",3, RESULT);
            }
          return CUP$Parser$result;

        case 51:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("environment_variables",4, RESULT);
            }
          return CUP$Parser$result;

        case 52:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("environment_variables",4, RESULT);
            }
          return CUP$Parser$result;

        case 53:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("env",5, RESULT);
            }
          return CUP$Parser$result;

        case 54:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("environment_variables_data_opt",13, RESULT);
            }
          return CUP$Parser$result;

        case 55:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("environment_variables_data_opt",13, RESULT);
            }
          return CUP$Parser$result;

        case 56:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("environment_variables_data",14, RESULT);
            }
          return CUP$Parser$result;

        case 57:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("environment_variables_data",14, RESULT);
            }
          return CUP$Parser$result;

        case 58:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("dataEnv",15, RESULT);
            }
          return CUP$Parser$result;

        case 59:
          {
            List<DBCComment> RESULT =null;
		
			// No comment section gives an empty comment list.
			RESULT = new ArrayList<DBCComment>(0);
		
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("comments_opt",37, RESULT);
            }
          return CUP$Parser$result;

        case 60:
          {
            List<DBCComment> RESULT =null;
		List<DBCComment> li = (List<DBCComment>)((Symbol) CUP$Parser$stack.peek()).value;
		RESULT =li ;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("comments_opt",37, RESULT);
            }
          return CUP$Parser$result;

        case 61:
          {
            List<DBCComment> RESULT =null;
		DBCComment c= (DBCComment)((Symbol) CUP$Parser$stack.peek()).value;
		// The first comment starts the list that the next rule extends.
		RESULT = new ArrayList<DBCComment>(1);
		RESULT.add(c);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("comments",38, RESULT);
            }
          return CUP$Parser$result;

        case 62:
          {
            List<DBCComment> RESULT =null;
		List<DBCComment> li = (List<DBCComment>)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
		DBCComment c= (DBCComment)((Symbol) CUP$Parser$stack.peek()).value;
		// Each further comment is appended in place, keeping file order.
		RESULT =li ;
		RESULT.add(c);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("comments",38, RESULT);
            }
          return CUP$Parser$result;

        case 63:
          {
            DBCComment RESULT =null;
		// The reference sits two entries below the top and the text one below; the top entry is
		// not read. The reference is null when the comment names no object or names an environment
		// variable.
		DBCRef ref = (DBCRef)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-2)).value;
		String st= (String)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
		RESULT=new DBCComment(ref,st);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("comment",39, RESULT);
            }
          return CUP$Parser$result;

        case 64:
          {
            DBCRef RESULT =null;
		// A comment or property that names no object gets a null reference.
		RESULT=null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("objRef_opt",59, RESULT);
            }
          return CUP$Parser$result;

        case 65:
          {
            DBCRef RESULT =null;
		String n = (String)((Symbol) CUP$Parser$stack.peek()).value;
		// A node is referred to by its name alone.
		RESULT =new CANDBECURef(n);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("objRef_opt",59, RESULT);
            }
          return CUP$Parser$result;

        case 66:
          {
            DBCRef RESULT =null;
		BigInteger i = (BigInteger)((Symbol) CUP$Parser$stack.peek()).value;
		// A frame is referred to by its numeric id alone.
		RESULT =new DBCFrameRef(i);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("objRef_opt",59, RESULT);
            }
          return CUP$Parser$result;

        case 67:
          {
            DBCRef RESULT =null;
		BigInteger i = (BigInteger)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
		String n= (String)((Symbol) CUP$Parser$stack.peek()).value;
		// A signal is referred to by its frame id, one entry below the top, and its name on top,
		// since signal names are looked up within a frame.
		RESULT =new DBCSignalRef(i,n);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("objRef_opt",59, RESULT);
            }
          return CUP$Parser$result;

        case 68:
          {
            DBCRef RESULT =null;
		
			// Environment references also yield null, so they cannot be told apart from an absent
			// reference.
			RESULT=null;//TODO Environement non gere
		
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("objRef_opt",59, RESULT);
            }
          return CUP$Parser$result;

        case 69:
          {
            DBCRef RESULT =null;
		// All four objRefRel alternatives yield null, so no relation reference reaches the model.
		RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("objRefRel_opt",60, RESULT);
            }
          return CUP$Parser$result;

        case 70:
          {
            DBCRef RESULT =null;
		
			RESULT=null;//TODO voir si utile
		
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("objRefRel_opt",60, RESULT);
            }
          return CUP$Parser$result;

        case 71:
          {
            DBCRef RESULT =null;
		
			RESULT=null;//TODO voir si utile.
		
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("objRefRel_opt",60, RESULT);
            }
          return CUP$Parser$result;

        case 72:
          {
            DBCRef RESULT =null;
		
			RESULT=null;
		
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("objRefRel_opt",60, RESULT);
            }
          return CUP$Parser$result;

        case 73:
          {
            List<DBCPropertyModel> RESULT =null;
		
			// No attribute definitions give an empty model list.
			RESULT = new ArrayList<DBCPropertyModel>(0);
		
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("attribute_definitions_opt",40, RESULT);
            }
          return CUP$Parser$result;

        case 74:
          {
            List<DBCPropertyModel> RESULT =null;
		List<DBCPropertyModel> li = (List<DBCPropertyModel>)((Symbol) CUP$Parser$stack.peek()).value;
		RESULT =li ;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("attribute_definitions_opt",40, RESULT);
            }
          return CUP$Parser$result;

        case 75:
          {
            List<DBCPropertyModel> RESULT =null;
		DBCPropertyModel m= (DBCPropertyModel)((Symbol) CUP$Parser$stack.peek()).value;
		RESULT = new ArrayList<DBCPropertyModel>(1);
		// A null model comes from the definition form that is not kept. It is left out, so the
		// list holds only real models.
		if (m!=null)
			RESULT.add(m);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("attribute_definitions",41, RESULT);
            }
          return CUP$Parser$result;

        case 76:
          {
            List<DBCPropertyModel> RESULT =null;
		List<DBCPropertyModel> li = (List<DBCPropertyModel>)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
		DBCPropertyModel m= (DBCPropertyModel)((Symbol) CUP$Parser$stack.peek()).value;
		RESULT =li ;
		// Appends in place and drops null models, so the list may be shorter than the number of
		// definitions in the file.
		if (m!= null)
			RESULT.add(m);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("attribute_definitions",41, RESULT);
            }
          return CUP$Parser$result;

        case 77:
          {
            DBCPropertyModel RESULT =null;
		// k is the Integer code from the rule at top-3, st is the attribute name, and typage holds
		// the value type and its bounds. The top entry is not read.
		Integer k = (Integer)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-3)).value;
		String st = (String)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-2)).value;
		DBCPropetyValue typage= (DBCPropetyValue)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
			RESULT=new  DBCPropertyModel(k,st,typage);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("propertyModel",42, RESULT);
            }
          return CUP$Parser$result;

        case 78:
          {
            DBCPropertyModel RESULT =null;
		Integer k = (Integer)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-3)).value;
		String st = (String)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-2)).value;
		DBCPropetyValue typage= (DBCPropetyValue)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
			// This form of definition reads the same three values but yields null, so it never
			// reaches the model list.
			RESULT= null;
            CUP$Parser$result = parser.getSymbolFactory().newSymbol("propertyModel",42, RESULT);
            }
          return CUP$Parser$result;

        case 79:
          {
            List<DBCPropertyDefault> RESULT =null;
		
			// No attribute defaults give an empty default list.
			RESULT = new ArrayList<DBCPropertyDefault>(0);
		
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("attribute_defaults_opt",43, RESULT);
            }
          return CUP$Parser$result;

        case 80:
          {
            List<DBCPropertyDefault> RESULT =null;
		List<DBCPropertyDefault> li = (List<DBCPropertyDefault>)((Symbol) CUP$Parser$stack.peek()).value;
		RESULT =li ;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("attribute_defaults_opt",43, RESULT);
            }
          return CUP$Parser$result;

        case 81:
          {
            List<DBCPropertyDefault> RESULT =null;
		DBCPropertyDefault p= (DBCPropertyDefault)((Symbol) CUP$Parser$stack.peek()).value;
		// No null check is needed, because both propertyDefault rules always construct an object.
		RESULT = new ArrayList<DBCPropertyDefault>(1);
		RESULT.add(p);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("attribute_defaults",44, RESULT);
            }
          return CUP$Parser$result;

        case 82:
          {
            List<DBCPropertyDefault> RESULT =null;
		List<DBCPropertyDefault> li = (List<DBCPropertyDefault>)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
		DBCPropertyDefault p= (DBCPropertyDefault)((Symbol) CUP$Parser$stack.peek()).value;
		// Defaults are appended in file order, and repeated names are kept.
		RESULT =li ;
		RESULT.add(p);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("attribute_defaults",44, RESULT);
            }
          return CUP$Parser$result;

        case 83:
          {
            DBCPropertyDefault RESULT =null;
		// The attribute name sits two entries below the top and its default value text one below;
		// the top entry is not read.
		String st = (String)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-2)).value;
		String p = (String)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
			RESULT=new  DBCPropertyDefault(st,p);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("propertyDefault",45, RESULT);
            }
          return CUP$Parser$result;

        case 84:
          {
            DBCPropertyDefault RESULT =null;
		String st = (String)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-2)).value;
		String p = (String)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
			// This second form builds exactly the same default as the first; only the grammar path
			// differs.
			RESULT=new  DBCPropertyDefault(st,p);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("propertyDefault",45, RESULT);
            }
          return CUP$Parser$result;

        case 85:
          {
            List<DBCProperty> RESULT =null;
		
			// No attribute values give an empty property list.
			RESULT = new ArrayList<DBCProperty>(0);
		
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("attribute_values_opt",46, RESULT);
            }
          return CUP$Parser$result;

        case 86:
          {
            List<DBCProperty> RESULT =null;
		List<DBCProperty> li = (List<DBCProperty>)((Symbol) CUP$Parser$stack.peek()).value;
		RESULT =li ;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("attribute_values_opt",46, RESULT);
            }
          return CUP$Parser$result;

        case 87:
          {
            List<DBCProperty> RESULT =null;
		DBCProperty p= (DBCProperty)((Symbol) CUP$Parser$stack.peek()).value;
		RESULT = new ArrayList<DBCProperty>(1);
		// Null properties come from the form that is not kept and are left out.
		if(p != null)
			RESULT.add(p);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("attribute_values",47, RESULT);
            }
          return CUP$Parser$result;

        case 88:
          {
            List<DBCProperty> RESULT =null;
		List<DBCProperty> li = (List<DBCProperty>)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
		DBCProperty p= (DBCProperty)((Symbol) CUP$Parser$stack.peek()).value;
		RESULT =li ;
		// Appends in place and skips nulls, as the first-item rule does.
		if(p != null)
			RESULT.add(p);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("attribute_values",47, RESULT);
            }
          return CUP$Parser$result;

        case 89:
          {
            DBCProperty RESULT =null;
		// The name is three entries below the top, then the reference, then the value text; the
		// top entry is not read.
		String st = (String)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-3)).value;
		DBCRef ref = (DBCRef)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-2)).value;
		String p = (String)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
			// DBCProperty takes the reference first, then the name and value, while the stack
			// holds the name first.
			RESULT=new DBCProperty(ref,st,p);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("property",48, RESULT);
            }
          return CUP$Parser$result;

        case 90:
          {
            DBCProperty RESULT =null;
		String st = (String)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-3)).value;
		DBCRef ref = (DBCRef)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-2)).value;
		String p = (String)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
			// This form reads the same values as the kept one but yields null, so it is dropped
			// from the property list.
			RESULT= null;//TODO Relations de BD
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("property",48, RESULT);
            }
          return CUP$Parser$result;

        case 91:
          {
            List<DBCValueList> RESULT =null;
		
			// No value descriptions give an empty value-list list.
			RESULT = new ArrayList<DBCValueList>(0);
		
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("value_descriptions_opt",49, RESULT);
            }
          return CUP$Parser$result;

        case 92:
          {
            List<DBCValueList> RESULT =null;
		List<DBCValueList> li = (List<DBCValueList>)((Symbol) CUP$Parser$stack.peek()).value;
		RESULT =li ;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("value_descriptions_opt",49, RESULT);
            }
          return CUP$Parser$result;

        case 93:
          {
            List<DBCValueList> RESULT =null;
		DBCValueList v= (DBCValueList)((Symbol) CUP$Parser$stack.peek()).value;
		RESULT = new ArrayList<DBCValueList>(1);
		// Null entries come from the two forms that are not kept and are skipped.
		if (v!=null)
			RESULT.add(v);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("value_descriptions",50, RESULT);
            }
          return CUP$Parser$result;

        case 94:
          {
            List<DBCValueList> RESULT =null;
		List<DBCValueList> li = (List<DBCValueList>)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
		DBCValueList v= (DBCValueList)((Symbol) CUP$Parser$stack.peek()).value;
		RESULT =li ;
		// Appends in place and skips nulls, so only signal-bound value lists remain.
		if (v!=null)
			RESULT.add(v);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("value_descriptions",50, RESULT);
            }
          return CUP$Parser$result;

        case 95:
          {
            DBCValueList RESULT =null;
		// The frame id is three entries below the top, the signal name two below, and the
		// value/text list one below; the top entry is not read.
		BigInteger i = (BigInteger)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-3)).value;
		String n = (String)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-2)).value;
		List<String> li = (List<String>)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
		// The frame id and signal name are combined into a signal reference, in the same way a
		// comment names a signal.
		DBCSignalRef ref =new DBCSignalRef(i,n);
		 // Pairs that reference with the flattened list whose even entries hold values and odd
		 // entries hold texts.
		 RESULT=new DBCValueList(ref,li);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("valueList",51, RESULT);
            }
          return CUP$Parser$result;

        case 96:
          {
            DBCValueList RESULT =null;
		
			// This form yields null, so it is dropped from the list.
			RESULT = null; // TODO Valeur non signale 
		
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("valueList",51, RESULT);
            }
          return CUP$Parser$result;

        case 97:
          {
            DBCValueList RESULT =null;
		// Reads a name and a list but discards them and yields null.
		String name= (String)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-2)).value;
		List  list= (List)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
		RESULT = null;// TODO Valeur non signale 
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("valueList",51, RESULT);
            }
          return CUP$Parser$result;

        case 98:
          {
            List<DBCSignalValue> RESULT =null;
		
			// No extended value types give an empty list.
			RESULT = new ArrayList<DBCSignalValue>(0);
		
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("signal_extended_value_type_list_opt",56, RESULT);
            }
          return CUP$Parser$result;

        case 99:
          {
            List<DBCSignalValue> RESULT =null;
		List<DBCSignalValue> li = (List<DBCSignalValue>)((Symbol) CUP$Parser$stack.peek()).value;
		RESULT =li ;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("signal_extended_value_type_list_opt",56, RESULT);
            }
          return CUP$Parser$result;

        case 100:
          {
            List<DBCSignalValue> RESULT =null;
		DBCSignalValue v = (DBCSignalValue)((Symbol) CUP$Parser$stack.peek()).value;
		// The first entry starts the list; signalValue never yields null, so no check is made.
		RESULT = new ArrayList<DBCSignalValue>(1);
		RESULT.add(v);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("signal_extended_value_type_list",57, RESULT);
            }
          return CUP$Parser$result;

        case 101:
          {
            List<DBCSignalValue> RESULT =null;
		List<DBCSignalValue> li = (List<DBCSignalValue>)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
		DBCSignalValue v = (DBCSignalValue)((Symbol) CUP$Parser$stack.peek()).value;
		// Entries are appended in file order, and the same signal may appear more than once.
		RESULT =li ;
		RESULT.add(v);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("signal_extended_value_type_list",57, RESULT);
            }
          return CUP$Parser$result;

        case 102:
          {
            DBCSignalValue RESULT =null;
		// The frame id and signal name sit four and three entries below the top, and the value one
		// below. The entries at top-2 and on top are not read.
		BigInteger i = (BigInteger)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-4)).value;
		String n= (String)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-3)).value;
		BigInteger j=(BigInteger) ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
		DBCSignalRef ref =new DBCSignalRef(i,n);
		// Stores the value as the BigInteger read from the stack, without checking its range.
		RESULT= new DBCSignalValue(ref,j);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("signalValue",58, RESULT);
            }
          return CUP$Parser$result;

        case 103:
          {
            String RESULT =null;
		// Turns an attribute value into text: a string passes through and numbers are rendered
		// with toString. This lets attribute defaults and values carry text whatever their type.
		String st= (String)((Symbol) CUP$Parser$stack.peek()).value;
		RESULT =st ;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("argMap",67, RESULT);
            }
          return CUP$Parser$result;

        case 104:
          {
            String RESULT =null;
		Double i = (Double)((Symbol) CUP$Parser$stack.peek()).value;
		// Double.toString always shows a decimal point or exponent, so 3.0 stays 3.0 and 1.0E10
		// keeps its exponent form.
		RESULT =i.toString() ;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("argMap",67, RESULT);
            }
          return CUP$Parser$result;

        case 105:
          {
            String RESULT =null;
		Double i = (Double)((Symbol) CUP$Parser$stack.peek()).value;
		// The minus is prepended as text, so a value of 0.0 becomes -0.0 and 2.5 becomes -2.5.
		RESULT ="-"+ i.toString();
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("argMap",67, RESULT);
            }
          return CUP$Parser$result;

        case 106:
          {
            String RESULT =null;
		BigInteger i = (BigInteger)((Symbol) CUP$Parser$stack.peek()).value;
		// Integers are rendered in base 10 with no decimal point; 10 stays 10.
		RESULT =i.toString() ;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("argMap",67, RESULT);
            }
          return CUP$Parser$result;

        case 107:
          {
            String RESULT =null;
		BigInteger i = (BigInteger)((Symbol) CUP$Parser$stack.peek()).value;
		// As with floats, the sign is text only: 0 becomes -0, and 7 becomes -7.
		RESULT ="-"+ i.toString();
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("argMap",67, RESULT);
            }
          return CUP$Parser$result;

        case 108:
          {
            DBCPropetyValue RESULT =null;
		// The two bounds come from the borne rule, so DBCPropetyValueInt receives them as Doubles
		// even when integers were written.
		Double b1 = (Double)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
		Double b2 = (Double)((Symbol) CUP$Parser$stack.peek()).value;
			RESULT=new DBCPropetyValueInt(b1,b2);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("typage",61, RESULT);
            }
          return CUP$Parser$result;

        case 109:
          {
            DBCPropetyValue RESULT =null;
		// These bounds stay BigIntegers, so no rounding happens for large values.
		BigInteger h1 = (BigInteger)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
		BigInteger h2 = (BigInteger)((Symbol) CUP$Parser$stack.peek()).value;
			RESULT=new DBCPropetyValueHex(h1,h2);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("typage",61, RESULT);
            }
          return CUP$Parser$result;

        case 110:
          {
            DBCPropetyValue RESULT =null;
		// Float bounds are passed as Doubles in the same order as written: lower, then upper.
		Double b1 = (Double)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
		Double b2 = (Double)((Symbol) CUP$Parser$stack.peek()).value;
			RESULT=new DBCPropetyValueFloat(b1,b2);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("typage",61, RESULT);
            }
          return CUP$Parser$result;

        case 111:
          {
            DBCPropetyValue RESULT =null;
			// A string-typed attribute takes no bounds or values.
			RESULT=new DBCPropetyValueString();
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("typage",61, RESULT);
            }
          return CUP$Parser$result;

        case 112:
          {
            DBCPropetyValue RESULT =null;
		// The enum's allowed names are passed as the list built by listEnum, in file order.
		List<String> li = (List<String>)((Symbol) CUP$Parser$stack.peek()).value;
		RESULT =new DBCPropetyValueEnum(li);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("typage",61, RESULT);
            }
          return CUP$Parser$result;

        case 113:
          {
            List<String> RESULT =null;
		String st = (String)((Symbol) CUP$Parser$stack.peek()).value;
		// The first enum name starts a new list.
		RESULT = new ArrayList<String>(1);
		RESULT.add(st);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("listEnum",62, RESULT);
            }
          return CUP$Parser$result;

        case 114:
          {
            List<String> RESULT =null;
		// The list so far is two entries below the new name; the entry at top-1 between them is
		// not read.
		List<String> li = (List<String>)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-2)).value;
		String st = (String)((Symbol) CUP$Parser$stack.peek()).value;
		RESULT =li ;
		RESULT.add(st);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("listEnum",62, RESULT);
            }
          return CUP$Parser$result;

        case 115:
          {
            // All seventeen keyMap alternatives yield null; they only let the grammar accept those
            // forms.
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyMap",6, RESULT);
            }
          return CUP$Parser$result;

        case 116:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyMap",6, RESULT);
            }
          return CUP$Parser$result;

        case 117:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyMap",6, RESULT);
            }
          return CUP$Parser$result;

        case 118:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyMap",6, RESULT);
            }
          return CUP$Parser$result;

        case 119:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyMap",6, RESULT);
            }
          return CUP$Parser$result;

        case 120:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyMap",6, RESULT);
            }
          return CUP$Parser$result;

        case 121:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyMap",6, RESULT);
            }
          return CUP$Parser$result;

        case 122:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyMap",6, RESULT);
            }
          return CUP$Parser$result;

        case 123:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyMap",6, RESULT);
            }
          return CUP$Parser$result;

        case 124:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyMap",6, RESULT);
            }
          return CUP$Parser$result;

        case 125:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyMap",6, RESULT);
            }
          return CUP$Parser$result;

        case 126:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyMap",6, RESULT);
            }
          return CUP$Parser$result;

        case 127:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyMap",6, RESULT);
            }
          return CUP$Parser$result;

        case 128:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyMap",6, RESULT);
            }
          return CUP$Parser$result;

        case 129:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyMap",6, RESULT);
            }
          return CUP$Parser$result;

        case 130:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyMap",6, RESULT);
            }
          return CUP$Parser$result;

        case 131:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyMap",6, RESULT);
            }
          return CUP$Parser$result;

        case 132:
          {
            // The keyProp alternatives map, in rule order, to the Integer codes -1, 0, 1, 3 and 2.
            // The fourth gives 3 and the fifth gives 2, so it is the codes, not the rule order,
            // that consumers see.
            Integer RESULT =null;
		RESULT= -1;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyProp",69, RESULT);
            }
          return CUP$Parser$result;

        case 133:
          {
            Integer RESULT =null;
		RESULT= 0;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyProp",69, RESULT);
            }
          return CUP$Parser$result;

        case 134:
          {
            Integer RESULT =null;
		RESULT= 1;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyProp",69, RESULT);
            }
          return CUP$Parser$result;

        case 135:
          {
            Integer RESULT =null;
		// Deliberately 3 here, while the next alternative gives 2.
		RESULT= 3;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyProp",69, RESULT);
            }
          return CUP$Parser$result;

        case 136:
          {
            Integer RESULT =null;
		RESULT= 2;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyProp",69, RESULT);
            }
          return CUP$Parser$result;

        case 137:
          {
            // The keyPropRel alternatives map to -1, 0, 1 and 2 in rule order.
            Integer RESULT =null;
		RESULT= -1;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyPropRel",70, RESULT);
            }
          return CUP$Parser$result;

        case 138:
          {
            Integer RESULT =null;
		RESULT= 0;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyPropRel",70, RESULT);
            }
          return CUP$Parser$result;

        case 139:
          {
            Integer RESULT =null;
		RESULT= 1;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyPropRel",70, RESULT);
            }
          return CUP$Parser$result;

        case 140:
          {
            Integer RESULT =null;
		RESULT= 2;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("keyPropRel",70, RESULT);
            }
          return CUP$Parser$result;

        case 141:
          {
            // Message transmitters and their optional lists are accepted but discarded; each rule
            // yields null.
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("message_transmitters_opt",16, RESULT);
            }
          return CUP$Parser$result;

        case 142:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("message_transmitters_opt",16, RESULT);
            }
          return CUP$Parser$result;

        case 143:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("message_transmitters",17, RESULT);
            }
          return CUP$Parser$result;

        case 144:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("transmitterList_opt",25, RESULT);
            }
          return CUP$Parser$result;

        case 145:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("transmitterList_opt",25, RESULT);
            }
          return CUP$Parser$result;

        case 146:
          {
            // Signal types are accepted but not kept; these rules yield null.
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("signal_types_opt",18, RESULT);
            }
          return CUP$Parser$result;

        case 147:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("signal_types_opt",18, RESULT);
            }
          return CUP$Parser$result;

        case 148:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("signal_types",19, RESULT);
            }
          return CUP$Parser$result;

        case 149:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("signal_types",19, RESULT);
            }
          return CUP$Parser$result;

        case 150:
          {
            Object RESULT =null;
		 // Reads an Integer fifteen entries below the top but does not use it; the rule still
		 // yields null.
		 Integer value = (Integer)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-15)).value;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("signal_type",20, RESULT);
            }
          return CUP$Parser$result;

        case 151:
          {
            Object RESULT =null;
              // Signal type references are accepted and discarded like signal types.
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("signal_type_refs_opt",21, RESULT);
            }
          return CUP$Parser$result;

        case 152:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("signal_type_refs_opt",21, RESULT);
            }
          return CUP$Parser$result;

        case 153:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("signal_type_refs",22, RESULT);
            }
          return CUP$Parser$result;

        case 154:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("signal_type_refs",22, RESULT);
            }
          return CUP$Parser$result;

        case 155:
          {
            Object RESULT =null;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("signal_type_ref",23, RESULT);
            }
          return CUP$Parser$result;

        case 156:
          {
            List<DBCGroup> RESULT =null;
		
			// No signal groups give an empty group list.
			RESULT = new ArrayList<DBCGroup>(0);
		
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("signal_groups_opt",64, RESULT);
            }
          return CUP$Parser$result;

        case 157:
          {
            List<DBCGroup> RESULT =null;
		List<DBCGroup> li = (List<DBCGroup>)((Symbol) CUP$Parser$stack.peek()).value;
		RESULT =li ;
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("signal_groups_opt",64, RESULT);
            }
          return CUP$Parser$result;

        case 158:
          {
            List<DBCGroup> RESULT =null;
		DBCGroup g= (DBCGroup)((Symbol) CUP$Parser$stack.peek()).value;
		// The first group starts the list; signal_group never yields null, so no check is made.
		RESULT = new ArrayList<DBCGroup>(1);
		RESULT.add(g);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("signal_groups",65, RESULT);
            }
          return CUP$Parser$result;

        case 159:
          {
            List<DBCGroup> RESULT =null;
		List<DBCGroup> li = (List<DBCGroup>)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
		DBCGroup g= (DBCGroup)((Symbol) CUP$Parser$stack.peek()).value;
		// Groups are appended in file order to the list built so far.
		RESULT =li ;
		RESULT.add(g);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("signal_groups",65, RESULT);
            }
          return CUP$Parser$result;

        case 160:
          {
            DBCGroup RESULT =null;
		// The frame id, group name and repeat count sit five, four and three entries below the
		// top. The entry at top-2 and the top entry are not read, and the signal names are one
		// below the top.
		BigInteger frameId = (BigInteger)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-5)).value;
		String groupName = (String)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-4)).value;
		BigInteger nbRepeat = (BigInteger)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-3)).value;
		List<String>  sigNames= (List<String>)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
		// DBCGroup receives the names as text, not as signal objects, so they are not checked
		// against the frame's signals here.
		RESULT= new DBCGroup(frameId,groupName,nbRepeat,sigNames);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("signal_group",66, RESULT);
            }
          return CUP$Parser$result;

        case 161:
          {
            List<String> RESULT =null;
		String st = (String)((Symbol) CUP$Parser$stack.peek()).value;
		// The first group member starts a new name list.
		RESULT = new ArrayList<String>(1);
		RESULT.add(st);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("listNoms",63, RESULT);
            }
          return CUP$Parser$result;

        case 162:
          {
            List<String> RESULT =null;
		// Unlike the consumer and enum lists, the previous names sit directly below the new one,
		// with no entry between them.
		List<String> li = (List<String>)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
		String st = (String)((Symbol) CUP$Parser$stack.peek()).value;
		RESULT =li ;
		RESULT.add(st);
              CUP$Parser$result = parser.getSymbolFactory().newSymbol("listNoms",63, RESULT);
            }
          return CUP$Parser$result;

        default:
          // A rule number that has no case ends the parse with this exception instead of returning
          // a symbol.
          throw new Exception(
                        "Invalid action number found in internal parse table");

        }
    }
}
