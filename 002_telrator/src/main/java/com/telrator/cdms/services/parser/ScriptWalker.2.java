package com.telrator.cdms.services.parser;

import antlr.CommonASTWithHiddenTokens;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.TreeParser;
import antlr.collections.AST;
import antlr.collections.impl.BitSet;

/**
 * Tree walker that writes script text back out from the parsed tree. Each rule method starts at
 * the node passed in, appends the text of the nodes it accepts, and leaves the node after the
 * subtree in _retTree for the caller.
 */
public class ScriptWalker extends TreeParser       implements ScriptWalkerTokenTypes
 {

    /**
     * Token types accepted as plain identifier children. This set and the switch below must list
     * the same types. A type in the set but not in the switch ends in NoViableAltException. A type
     * in the switch but not in the set never reaches it and fails the check for 421 instead.
     */
    public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());

    /**
     * Walks one identifier subtree: a root of type 27 with one child that is either a plain word
     * token or a delimited identifier of type 421. Returns whether hidden comment tokens follow
     * the written node. It returns false when the walk fails before anything is written.
     */
    public final boolean identifier(AST _t) throws RecognitionException {
		boolean hasCommentsAfter = false;

		CommonASTWithHiddenTokens identifierAstIn = _t == ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens id = null, tok7 = null, tok6 = null, tok3 = null, tok5 = null, c = null, doc = null, el = null, e = null, ts = null,
			d = null, t = null, fn = null, oj = null, tok2 = null, ii = null, loc = null, n = null, name = null, nil = null, p = null, tok4 = null,
			r = null, s = null, tok8 = null, st = null, u = null, uri = null, tok9 = null, tok1 = null, w = null, x = null, ret = null, rep = null,
			exclude = null, following = null, nulls = null, others = null, partition = null, preceding = null, ties = null, unbounded = null;
		CommonASTWithHiddenTokens td1 = null, td2 = null, td3 = null, td4 = null, td5 = null, td6 = null, td7 = null, td8 = null, td9 = null;
		CommonASTWithHiddenTokens t1 = null, t2 = null, t3 = null, t4 = null, t5 = null, t6 = null, t7 = null, t8 = null, t9 = null, t10 = null,
			t11 = null, t12 = null, t13 = null, t14 = null, t15 = null, t16 = null, t17 = null, t18 = null, t19 = null, t20 = null,
			t21 = null, t22 = null, t23 = null, t24 = null, t25 = null, t26 = null, t27 = null, t28 = null, t29 = null, t30 = null,
			t31 = null, t32 = null, t33 = null, t34 = null, t35 = null, t36 = null;
		CommonASTWithHiddenTokens ex1 = null, ex2 = null, ex3 = null, ex4 = null, ex5 = null, ex6 = null, ex7 = null, ex8 = null, ex9 = null, ex10 = null,
			ex11 = null, ex12 = null, ex13 = null, ex14 = null, ex15 = null, ex16 = null, ex17 = null, ex18 = null, ex19 = null, ex20 = null,
			ex21 = null, ex22 = null, ex23 = null, ex24 = null, ex25 = null, ex26 = null, ex27 = null, ex28 = null, ex29 = null, ex30 = null,
			ex31 = null, ex32 = null, ex33 = null, ex34 = null, ex35 = null, ex36 = null, ex37 = null, ex38 = null, ex39 = null, ex40 = null,
			ex41 = null;
		CommonASTWithHiddenTokens di = null;
		try {      // for error handling
			// Kept so the walk can continue from the root's sibling however far it went inside the
			// subtree.
			AST identifierRoot = _t;
			CommonASTWithHiddenTokens identifierNode = (CommonASTWithHiddenTokens)_t;
			// Throws a RecognitionException if the root is not type 27, so nothing is appended for
			// a subtree of the wrong kind.
			match(_t,27);
			_t = _t.getFirstChild();
			// A root with no children gives null here. ASTNULL stands in for it so that getType()
			// below cannot throw a NullPointerException. Its type is in neither branch, so an
			// empty identifier ends in NoViableAltException.
			if (_t == null) {
				_t = ASTNULL;
			}
			// Any plain word is written as its text stands. Only type 421 is quoted again.
			if (_tokenSet_0.member(_t.getType())) {
				if (_t == null) {
					_t = ASTNULL;
				}
				// Every case does the same four steps: keep the node, match its type, step to its
				// sibling, and make it the node to write. A new accepted type needs a case here
				// and an entry in _tokenSet_0.
				switch ( _t.getType()) {
				case 92:
					tok1 = (CommonASTWithHiddenTokens)_t;
					match(_t,92);
					_t = _t.getNextSibling();
					id = tok1;
					break;
				case 99:
					ex10 = (CommonASTWithHiddenTokens)_t;
					match(_t,99);
					_t = _t.getNextSibling();
					id = ex10;
					break;
				case 100:
					ex25 = (CommonASTWithHiddenTokens)_t;
					match(_t,100);
					_t = _t.getNextSibling();
					id = ex25;
					break;
				case 102:
					ex27 = (CommonASTWithHiddenTokens)_t;
					match(_t,102);
					_t = _t.getNextSibling();
					id = ex27;
					break;
				case 107:
					ts = (CommonASTWithHiddenTokens)_t;
					match(_t,107);
					_t = _t.getNextSibling();
					id = ts;
					break;
				case 109:
					d = (CommonASTWithHiddenTokens)_t;
					match(_t,109);
					_t = _t.getNextSibling();
					id = d;
					break;
				case 110:
					t = (CommonASTWithHiddenTokens)_t;
					match(_t,110);
					_t = _t.getNextSibling();
					id = t;
					break;
				case 111:
					fn = (CommonASTWithHiddenTokens)_t;
					match(_t,111);
					_t = _t.getNextSibling();
					id = fn;
					break;
				case 117:
					ex23 = (CommonASTWithHiddenTokens)_t;
					match(_t,117);
					_t = _t.getNextSibling();
					id = ex23;
					break;
				case 129:
					ex24 = (CommonASTWithHiddenTokens)_t;
					match(_t,129);
					_t = _t.getNextSibling();
					id = ex24;
					break;
				case 130:
					ex22 = (CommonASTWithHiddenTokens)_t;
					match(_t,130);
					_t = _t.getNextSibling();
					id = ex22;
					break;
				case 131:
					ex34 = (CommonASTWithHiddenTokens)_t;
					match(_t,131);
					_t = _t.getNextSibling();
					id = ex34;
					break;
				case 132:
					nulls = (CommonASTWithHiddenTokens)_t;
					match(_t,132);
					_t = _t.getNextSibling();
					id = nulls;
					break;
				case 133:
					ex19 = (CommonASTWithHiddenTokens)_t;
					match(_t,133);
					_t = _t.getNextSibling();
					id = ex19;
					break;
				case 152:
					ex28 = (CommonASTWithHiddenTokens)_t;
					match(_t,152);
					_t = _t.getNextSibling();
					id = ex28;
					break;
				case 153:
					ex4 = (CommonASTWithHiddenTokens)_t;
					match(_t,153);
					_t = _t.getNextSibling();
					id = ex4;
					break;
				case 154:
					ex33 = (CommonASTWithHiddenTokens)_t;
					match(_t,154);
					_t = _t.getNextSibling();
					id = ex33;
					break;
				case 155:
					ex3 = (CommonASTWithHiddenTokens)_t;
					match(_t,155);
					_t = _t.getNextSibling();
					id = ex3;
					break;
				case 156:
					ex30 = (CommonASTWithHiddenTokens)_t;
					match(_t,156);
					_t = _t.getNextSibling();
					id = ex30;
					break;
				case 157:
					ex2 = (CommonASTWithHiddenTokens)_t;
					match(_t,157);
					_t = _t.getNextSibling();
					id = ex2;
					break;
				case 158:
					ex29 = (CommonASTWithHiddenTokens)_t;
					match(_t,158);
					_t = _t.getNextSibling();
					id = ex29;
					break;
				case 159:
					ex1 = (CommonASTWithHiddenTokens)_t;
					match(_t,159);
					_t = _t.getNextSibling();
					id = ex1;
					break;
				case 160:
					ex32 = (CommonASTWithHiddenTokens)_t;
					match(_t,160);
					_t = _t.getNextSibling();
					id = ex32;
					break;
				case 161:
					ex14 = (CommonASTWithHiddenTokens)_t;
					match(_t,161);
					_t = _t.getNextSibling();
					id = ex14;
					break;
				case 162:
					ex31 = (CommonASTWithHiddenTokens)_t;
					match(_t,162);
					_t = _t.getNextSibling();
					id = ex31;
					break;
				case 163:
					ex15 = (CommonASTWithHiddenTokens)_t;
					match(_t,163);
					_t = _t.getNextSibling();
					id = ex15;
					break;
				case 164:
					ex9 = (CommonASTWithHiddenTokens)_t;
					match(_t,164);
					_t = _t.getNextSibling();
					id = ex9;
					break;
				case 165:
					ex11 = (CommonASTWithHiddenTokens)_t;
					match(_t,165);
					_t = _t.getNextSibling();
					id = ex11;
					break;
				case 166:
					ex13 = (CommonASTWithHiddenTokens)_t;
					match(_t,166);
					_t = _t.getNextSibling();
					id = ex13;
					break;
				case 167:
					ex12 = (CommonASTWithHiddenTokens)_t;
					match(_t,167);
					_t = _t.getNextSibling();
					id = ex12;
					break;
				case 168:
					ex5 = (CommonASTWithHiddenTokens)_t;
					match(_t,168);
					_t = _t.getNextSibling();
					id = ex5;
					break;
				case 169:
					ex6 = (CommonASTWithHiddenTokens)_t;
					match(_t,169);
					_t = _t.getNextSibling();
					id = ex6;
					break;
				case 170:
					ex7 = (CommonASTWithHiddenTokens)_t;
					match(_t,170);
					_t = _t.getNextSibling();
					id = ex7;
					break;
				case 171:
					ex8 = (CommonASTWithHiddenTokens)_t;
					match(_t,171);
					_t = _t.getNextSibling();
					id = ex8;
					break;
				case 174:
					td1 = (CommonASTWithHiddenTokens)_t;
					match(_t,174);
					_t = _t.getNextSibling();
					id = td1;
					break;
				case 175:
					td2 = (CommonASTWithHiddenTokens)_t;
					match(_t,175);
					_t = _t.getNextSibling();
					id = td2;
					break;
				case 176:
					td3 = (CommonASTWithHiddenTokens)_t;
					match(_t,176);
					_t = _t.getNextSibling();
					id = td3;
					break;
				case 177:
					td4 = (CommonASTWithHiddenTokens)_t;
					match(_t,177);
					_t = _t.getNextSibling();
					id = td4;
					break;
				case 178:
					td5 = (CommonASTWithHiddenTokens)_t;
					match(_t,178);
					_t = _t.getNextSibling();
					id = td5;
					break;
				case 179:
					td6 = (CommonASTWithHiddenTokens)_t;
					match(_t,179);
					_t = _t.getNextSibling();
					id = td6;
					break;
				case 180:
					td7 = (CommonASTWithHiddenTokens)_t;
					match(_t,180);
					_t = _t.getNextSibling();
					id = td7;
					break;
				case 181:
					td8 = (CommonASTWithHiddenTokens)_t;
					match(_t,181);
					_t = _t.getNextSibling();
					id = td8;
					break;
				case 182:
					td9 = (CommonASTWithHiddenTokens)_t;
					match(_t,182);
					_t = _t.getNextSibling();
					id = td9;
					break;
				case 196:
					doc = (CommonASTWithHiddenTokens)_t;
					match(_t,196);
					_t = _t.getNextSibling();
					id = doc;
					break;
				case 197:
					c = (CommonASTWithHiddenTokens)_t;
					match(_t,197);
					_t = _t.getNextSibling();
					id = c;
					break;
				case 198:
					s = (CommonASTWithHiddenTokens)_t;
					match(_t,198);
					_t = _t.getNextSibling();
					id = s;
					break;
				case 200:
					u = (CommonASTWithHiddenTokens)_t;
					match(_t,200);
					_t = _t.getNextSibling();
					id = u;
					break;
				case 201:
					x = (CommonASTWithHiddenTokens)_t;
					match(_t,201);
					_t = _t.getNextSibling();
					id = x;
					break;
				case 222:
					t1 = (CommonASTWithHiddenTokens)_t;
					match(_t,222);
					_t = _t.getNextSibling();
					id = t1;
					break;
				case 223:
					t2 = (CommonASTWithHiddenTokens)_t;
					match(_t,223);
					_t = _t.getNextSibling();
					id = t2;
					break;
				case 224:
					t3 = (CommonASTWithHiddenTokens)_t;
					match(_t,224);
					_t = _t.getNextSibling();
					id = t3;
					break;
				case 225:
					t4 = (CommonASTWithHiddenTokens)_t;
					match(_t,225);
					_t = _t.getNextSibling();
					id = t4;
					break;
				case 226:
					t5 = (CommonASTWithHiddenTokens)_t;
					match(_t,226);
					_t = _t.getNextSibling();
					id = t5;
					break;
				case 227:
					t6 = (CommonASTWithHiddenTokens)_t;
					match(_t,227);
					_t = _t.getNextSibling();
					id = t6;
					break;
				case 228:
					t7 = (CommonASTWithHiddenTokens)_t;
					match(_t,228);
					_t = _t.getNextSibling();
					id = t7;
					break;
				case 229:
					t8 = (CommonASTWithHiddenTokens)_t;
					match(_t,229);
					_t = _t.getNextSibling();
					id = t8;
					break;
				case 230:
					t9 = (CommonASTWithHiddenTokens)_t;
					match(_t,230);
					_t = _t.getNextSibling();
					id = t9;
					break;
				case 231:
					t10 = (CommonASTWithHiddenTokens)_t;
					match(_t,231);
					_t = _t.getNextSibling();
					id = t10;
					break;
				case 232:
					t11 = (CommonASTWithHiddenTokens)_t;
					match(_t,232);
					_t = _t.getNextSibling();
					id = t11;
					break;
				case 233:
					t12 = (CommonASTWithHiddenTokens)_t;
					match(_t,233);
					_t = _t.getNextSibling();
					id = t12;
					break;
				case 234:
					t13 = (CommonASTWithHiddenTokens)_t;
					match(_t,234);
					_t = _t.getNextSibling();
					id = t13;
					break;
				case 235:
					t14 = (CommonASTWithHiddenTokens)_t;
					match(_t,235);
					_t = _t.getNextSibling();
					id = t14;
					break;
				case 236:
					t15 = (CommonASTWithHiddenTokens)_t;
					match(_t,236);
					_t = _t.getNextSibling();
					id = t15;
					break;
				case 237:
					t16 = (CommonASTWithHiddenTokens)_t;
					match(_t,237);
					_t = _t.getNextSibling();
					id = t16;
					break;
				case 238:
					t17 = (CommonASTWithHiddenTokens)_t;
					match(_t,238);
					_t = _t.getNextSibling();
					id = t17;
					break;
				case 239:
					t18 = (CommonASTWithHiddenTokens)_t;
					match(_t,239);
					_t = _t.getNextSibling();
					id = t18;
					break;
				case 240:
					t19 = (CommonASTWithHiddenTokens)_t;
					match(_t,240);
					_t = _t.getNextSibling();
					id = t19;
					break;
				case 241:
					t20 = (CommonASTWithHiddenTokens)_t;
					match(_t,241);
					_t = _t.getNextSibling();
					id = t20;
					break;
				case 242:
					t21 = (CommonASTWithHiddenTokens)_t;
					match(_t,242);
					_t = _t.getNextSibling();
					id = t21;
					break;
				case 243:
					t22 = (CommonASTWithHiddenTokens)_t;
					match(_t,243);
					_t = _t.getNextSibling();
					id = t22;
					break;
				case 244:
					t23 = (CommonASTWithHiddenTokens)_t;
					match(_t,244);
					_t = _t.getNextSibling();
					id = t23;
					break;
				case 245:
					t24 = (CommonASTWithHiddenTokens)_t;
					match(_t,245);
					_t = _t.getNextSibling();
					id = t24;
					break;
				case 246:
					t25 = (CommonASTWithHiddenTokens)_t;
					match(_t,246);
					_t = _t.getNextSibling();
					id = t25;
					break;
				case 247:
					t26 = (CommonASTWithHiddenTokens)_t;
					match(_t,247);
					_t = _t.getNextSibling();
					id = t26;
					break;
				case 248:
					t27 = (CommonASTWithHiddenTokens)_t;
					match(_t,248);
					_t = _t.getNextSibling();
					id = t27;
					break;
				case 249:
					t28 = (CommonASTWithHiddenTokens)_t;
					match(_t,249);
					_t = _t.getNextSibling();
					id = t28;
					break;
				case 250:
					t29 = (CommonASTWithHiddenTokens)_t;
					match(_t,250);
					_t = _t.getNextSibling();
					id = t29;
					break;
				case 251:
					t30 = (CommonASTWithHiddenTokens)_t;
					match(_t,251);
					_t = _t.getNextSibling();
					id = t30;
					break;
				case 252:
					t31 = (CommonASTWithHiddenTokens)_t;
					match(_t,252);
					_t = _t.getNextSibling();
					id = t31;
					break;
				case 253:
					t32 = (CommonASTWithHiddenTokens)_t;
					match(_t,253);
					_t = _t.getNextSibling();
					id = t32;
					break;
				case 254:
					t33 = (CommonASTWithHiddenTokens)_t;
					match(_t,254);
					_t = _t.getNextSibling();
					id = t33;
					break;
				case 255:
					t34 = (CommonASTWithHiddenTokens)_t;
					match(_t,255);
					_t = _t.getNextSibling();
					id = t34;
					break;
				case 256:
					t35 = (CommonASTWithHiddenTokens)_t;
					match(_t,256);
					_t = _t.getNextSibling();
					id = t35;
					break;
				case 257:
					t36 = (CommonASTWithHiddenTokens)_t;
					match(_t,257);
					_t = _t.getNextSibling();
					id = t36;
					break;
				case 305:
					ex21 = (CommonASTWithHiddenTokens)_t;
					match(_t,305);
					_t = _t.getNextSibling();
					id = ex21;
					break;
				case 307:
					partition = (CommonASTWithHiddenTokens)_t;
					match(_t,307);
					_t = _t.getNextSibling();
					id = partition;
					break;
				case 308:
					ex18 = (CommonASTWithHiddenTokens)_t;
					match(_t,308);
					_t = _t.getNextSibling();
					id = ex18;
					break;
				case 309:
					unbounded = (CommonASTWithHiddenTokens)_t;
					match(_t,309);
					_t = _t.getNextSibling();
					id = unbounded;
					break;
				case 310:
					preceding = (CommonASTWithHiddenTokens)_t;
					match(_t,310);
					_t = _t.getNextSibling();
					id = preceding;
					break;
				case 314:
					following = (CommonASTWithHiddenTokens)_t;
					match(_t,314);
					_t = _t.getNextSibling();
					id = following;
					break;
				case 315:
					exclude = (CommonASTWithHiddenTokens)_t;
					match(_t,315);
					_t = _t.getNextSibling();
					id = exclude;
					break;
				case 316:
					ties = (CommonASTWithHiddenTokens)_t;
					match(_t,316);
					_t = _t.getNextSibling();
					id = ties;
					break;
				case 318:
					others = (CommonASTWithHiddenTokens)_t;
					match(_t,318);
					_t = _t.getNextSibling();
					id = others;
					break;
				case 322:
					oj = (CommonASTWithHiddenTokens)_t;
					match(_t,322);
					_t = _t.getNextSibling();
					id = oj;
					break;
				case 328:
					tok5 = (CommonASTWithHiddenTokens)_t;
					match(_t,328);
					_t = _t.getNextSibling();
					id = tok5;
					break;
				case 335:
					ex41 = (CommonASTWithHiddenTokens)_t;
					match(_t,335);
					_t = _t.getNextSibling();
					id = ex41;
					break;
				case 336:
					ex37 = (CommonASTWithHiddenTokens)_t;
					match(_t,336);
					_t = _t.getNextSibling();
					id = ex37;
					break;
				case 337:
					ex38 = (CommonASTWithHiddenTokens)_t;
					match(_t,337);
					_t = _t.getNextSibling();
					id = ex38;
					break;
				case 338:
					ex39 = (CommonASTWithHiddenTokens)_t;
					match(_t,338);
					_t = _t.getNextSibling();
					id = ex39;
					break;
				case 339:
					ex40 = (CommonASTWithHiddenTokens)_t;
					match(_t,339);
					_t = _t.getNextSibling();
					id = ex40;
					break;
				case 356:
					tok9 = (CommonASTWithHiddenTokens)_t;
					match(_t,356);
					_t = _t.getNextSibling();
					id = tok9;
					break;
				case 357:
					tok8 = (CommonASTWithHiddenTokens)_t;
					match(_t,357);
					_t = _t.getNextSibling();
					id = tok8;
					break;
				case 361:
					ex35 = (CommonASTWithHiddenTokens)_t;
					match(_t,361);
					_t = _t.getNextSibling();
					id = ex35;
					break;
				case 364:
					ex36 = (CommonASTWithHiddenTokens)_t;
					match(_t,364);
					_t = _t.getNextSibling();
					id = ex36;
					break;
				case 370:
					rep = (CommonASTWithHiddenTokens)_t;
					match(_t,370);
					_t = _t.getNextSibling();
					id = rep;
					break;
				case 377:
					tok4 = (CommonASTWithHiddenTokens)_t;
					match(_t,377);
					_t = _t.getNextSibling();
					id = tok4;
					break;
				case 389:
					p = (CommonASTWithHiddenTokens)_t;
					match(_t,389);
					_t = _t.getNextSibling();
					id = p;
					break;
				case 391:
					ret = (CommonASTWithHiddenTokens)_t;
					match(_t,391);
					_t = _t.getNextSibling();
					id = ret;
					break;
				case 394:
					e = (CommonASTWithHiddenTokens)_t;
					match(_t,394);
					_t = _t.getNextSibling();
					id = e;
					break;
				case 395:
					r = (CommonASTWithHiddenTokens)_t;
					match(_t,395);
					_t = _t.getNextSibling();
					id = r;
					break;
				case 397:
					tok6 = (CommonASTWithHiddenTokens)_t;
					match(_t,397);
					_t = _t.getNextSibling();
					id = tok6;
					break;
				case 398:
					uri = (CommonASTWithHiddenTokens)_t;
					match(_t,398);
					_t = _t.getNextSibling();
					id = uri;
					break;
				case 399:
					name = (CommonASTWithHiddenTokens)_t;
					match(_t,399);
					_t = _t.getNextSibling();
					id = name;
					break;
				case 400:
					loc = (CommonASTWithHiddenTokens)_t;
					match(_t,400);
					_t = _t.getNextSibling();
					id = loc;
					break;
				case 401:
					ii = (CommonASTWithHiddenTokens)_t;
					match(_t,401);
					_t = _t.getNextSibling();
					id = ii;
					break;
				case 402:
					el = (CommonASTWithHiddenTokens)_t;
					match(_t,402);
					_t = _t.getNextSibling();
					id = el;
					break;
				case 404:
					n = (CommonASTWithHiddenTokens)_t;
					match(_t,404);
					_t = _t.getNextSibling();
					id = n;
					break;
				case 406:
					st = (CommonASTWithHiddenTokens)_t;
					match(_t,406);
					_t = _t.getNextSibling();
					id = st;
					break;
				case 407:
					w = (CommonASTWithHiddenTokens)_t;
					match(_t,407);
					_t = _t.getNextSibling();
					id = w;
					break;
				case 413:
					tok3 = (CommonASTWithHiddenTokens)_t;
					match(_t,413);
					_t = _t.getNextSibling();
					id = tok3;
					break;
				case 414:
					tok2 = (CommonASTWithHiddenTokens)_t;
					match(_t,414);
					_t = _t.getNextSibling();
					id = tok2;
					break;
				case 416:
					tok7 = (CommonASTWithHiddenTokens)_t;
					match(_t,416);
					_t = _t.getNextSibling();
					id = tok7;
					break;
				case 417:
					nil = (CommonASTWithHiddenTokens)_t;
					match(_t,417);
					_t = _t.getNextSibling();
					id = nil;
					break;
				// This case matches into id directly, so no separate copy of id is needed.
				case 422:
					id = (CommonASTWithHiddenTokens)_t;
					match(_t,422);
					_t = _t.getNextSibling();
					break;
				case 423:
					ex16 = (CommonASTWithHiddenTokens)_t;
					match(_t,423);
					_t = _t.getNextSibling();
					id = ex16;
					break;
				case 424:
					ex17 = (CommonASTWithHiddenTokens)_t;
					match(_t,424);
					_t = _t.getNextSibling();
					id = ex17;
					break;
				case 425:
					ex20 = (CommonASTWithHiddenTokens)_t;
					match(_t,425);
					_t = _t.getNextSibling();
					id = ex20;
					break;
				case 426:
					ex26 = (CommonASTWithHiddenTokens)_t;
					match(_t,426);
					_t = _t.getNextSibling();
					id = ex26;
					break;
				// Reached only if _tokenSet_0 holds a type with no case above.
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				// The node is appended before its hidden tokens are checked. The result tells the
				// caller whether comments come right after this identifier.
				append(id); hasCommentsAfter = hasCommentsAfter(id);
			}
			else {
				if (_t.getType() != 421) {
					throw new NoViableAltException(_t);
				}
				// delimited identifier: its text is quoted again before it is written
				di = (CommonASTWithHiddenTokens)_t;
				match(_t,421);
				_t = _t.getNextSibling();
				// This changes the node's own text in the tree, not a copy. Walking the same node
				// a second time would quote it twice.
				di.setText(doubleQuote(di.getText())); append(di); hasCommentsAfter = hasCommentsAfter(di);
			}
			// Stepping back to the root and then on to its sibling skips any further children of
			// the root. The next rule therefore always starts after the whole identifier subtree.
			_t = identifierRoot;
			_t = _t.getNextSibling();
		}
		catch (RecognitionException ex) {
			// The error is reported and not rethrown, so one bad identifier does not stop the rest
			// of the script from being written.
			reportError(ex);
			// Moves one sibling past the node where the error happened so the caller does not meet
			// the same node again. _t is null only when the end of the sibling list was reached.
			if (_t != null) {_t = _t.getNextSibling();}
		}
		// The caller goes on from _retTree. On success it is the root's next sibling, or null when
		// the root was the last child.
		_retTree = _t;
		return hasCommentsAfter;
	}
}
