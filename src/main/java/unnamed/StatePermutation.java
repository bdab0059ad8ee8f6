/*
 * Applies one fixed, branch-free boolean circuit to the words held in a shared CipherState, using
 * only AND, OR, XOR and NOT with no shifts, loops or lookups, so each bit position of the words is
 * transformed independently of its neighbours. StatePermutation keeps the state reference it is
 * given, and each permute call reads whatever the fields hold, from setup or from the previous
 * call, and overwrites many of them in place. Many fields act first as inputs, then as scratch,
 * then as outputs, so the exact order of the assignments defines the result.
 */
package unnamed;

/**
 * Holds no data of its own beyond the CipherState reference; every result of permute lives in that
 * shared object.
 */
final class StatePermutation
	implements BlockTransform
{
	/**
	 * A shared reference, not a copy: any other holder of this CipherState sees each write permute
	 * makes, and permute reads any change they make between calls.
	 */
	final CipherState state;

	/**
	 * The argument is stored unchecked; a null state only fails, with a NullPointerException, at
	 * the first field read inside permute.
	 */
	StatePermutation (CipherState state)
	{
		this.state = state;
	}

	// Bitwise mixing step over the shared state words; the byte arrays are not read or written.
	@Override
	public void permute (byte[] source, byte[] destination)
	{
		// The alias only shortens access; every assignment still writes through to the shared
		// object. No locking is done, so calls on one CipherState must not overlap or their long
		// read-modify-write sequences would mix.
		CipherState f = state;
		// The first writes build on the values already in the state, so each call continues from
		// what the previous call left behind.
		f.aN = f.aR ^ f.aN;
		// x &= ~y clears in x every bit that is set in y: with x = 1101 and y = 0110 the result is
		// 1001. br is read here with its incoming value; it gets its new value much later.
		f.aN &= ~f.br;
		f.aN = f.C ^ f.aN;
		// ao is rewritten three times in a row as an accumulator, and only its value after the cv
		// XOR feeds U on the next line.
		f.ao = f.aN ^ f.ao;
		f.ao = f.bt & ~f.ao;
		f.ao = f.cv ^ f.ao;
		f.U = f.ao ^ f.U;
		// From here ao holds the fresh mask U & ~ci, not the accumulated value; the later reads of
		// ao, up to its next assignment, see this mask.
		f.ao = f.U & ~f.ci;
		f.cv = f.M & f.ao;
		f.bt = f.M & ~f.U;
		f.aN = f.M & f.U;
		f.C = f.U & f.ci;
		// C was just set to U & ci, so ci & ~C reduces to ci & ~U; with ci = 1010 and U = 1100 the
		// result is 0010.
		f.aR = f.ci & ~f.C;
		f.bB = f.C ^ f.bB;
		f.aN = f.C ^ f.aN;
		f.H = f.ay & f.aN;
		f.aN = f.aN | f.ay;
		f.cD = f.M & f.C;
		f.cD = f.U ^ f.cD;
		f.cD = f.cD | f.ay;
		// cr is folded with C and read several times below before it is replaced by U | ci, so
		// those reads see this XOR value, not the OR.
		f.cr = f.C ^ f.cr;
		f.aw = f.ay & f.cr;
		f.aw = f.bB ^ f.aw;
		f.aH = f.cr | f.ay;
		f.aH = f.bB ^ f.aH;
		f.ag = f.U ^ f.ag;
		f.ag = f.ay & f.ag;
		f.ag = f.cr ^ f.ag;
		f.ag = f.ag & ~f.E;
		f.cr = f.U | f.ci;
		f.bB = f.M & ~f.cr;
		f.bB = f.ci ^ f.bB;
		f.bB = f.ay & f.bB;
		f.cF = f.M & f.cr;
		f.cF = f.aR ^ f.cF;
		f.aQ = f.ay | f.cF;
		f.aQ = f.bp ^ f.aQ;
		f.bB = f.cF ^ f.bB;
		f.bB = f.bB & ~f.E;
		// Same expression as the earlier cF assignment; it must be computed again because that
		// first result was XORed with aR and consumed by aQ.
		f.cF = f.M & f.cr;
		// Since cr was U | ci, removing ci leaves U & ~ci; with U = 1100 and ci = 1010 this gives
		// 0100.
		f.cr = f.cr & ~f.ci;
		f.cF = f.cr ^ f.cF;
		f.cF = f.ay | f.cF;
		f.bp = f.M & ~f.cr;
		f.bp = f.ao ^ f.bp;
		f.bp = f.bp & ~f.ay;
		f.aV = f.ci & ~f.U;
		f.g = f.aV ^ f.g;
		f.av = f.g & ~f.ay;
		f.av = f.bt ^ f.av;
		f.av = f.E | f.av;
		f.av = f.aQ ^ f.av;
		f.aQ = f.g & ~f.ay;
		f.aQ = f.U ^ f.aQ;
		f.aQ = f.E | f.aQ;
		f.bt = f.M & f.aV;
		f.bt = f.cr ^ f.bt;
		f.bp = f.bt ^ f.bp;
		f.bp = f.E | f.bp;
		// cr switches a third time, now to U ^ ci, the bits set in exactly one of them; with U =
		// 1100 and ci = 1010 it is 0110.
		f.cr = f.U ^ f.ci;
		f.cv = f.cr ^ f.cv;
		f.cD = f.cv ^ f.cD;
		f.ag = f.cD ^ f.ag;
		f.cD = f.M & ~f.cr;
		f.cD = f.aR ^ f.cD;
		f.cF = f.cD ^ f.cF;
		f.bp = f.cF ^ f.bp;
		f.cF = f.M & ~f.cr;
		f.cF = f.ao ^ f.cF;
		f.cF = f.ay & f.cF;
		f.cF = f.g ^ f.cF;
		f.cF = f.cF & ~f.E;
		f.cF = f.aw ^ f.cF;
		f.cF = f.ac & ~f.cF;
		f.aw = f.M & f.cr;
		f.aw = f.ao ^ f.aw;
		f.aw = f.aw & ~f.ay;
		f.aw = f.C ^ f.aw;
		f.aw = f.aw & ~f.E;
		f.aw = f.aH ^ f.aw;
		f.aw = f.aw & f.ac;
		f.aw = f.bp ^ f.aw;
		// bz gets its new value here, and the following statements that read bz all depend on this
		// updated word.
		f.bz = f.aw ^ f.bz;
		// bN is read once more with its incoming value before being replaced, a few steps later,
		// by the complement of y.
		f.bN = f.bN & f.bz;
		f.bN = f.aa ^ f.bN;
		f.aa = f.bz & f.bw;
		f.aa = f.aM ^ f.aa;
		f.X = f.bz & f.X;
		f.X = f.i ^ f.X;
		f.X = f.cf & f.X;
		f.ai = f.bz | f.ai;
		f.ai = f.bw ^ f.ai;
		f.X = f.ai ^ f.X;
		// M is still read with its incoming value here; it is only reassigned, to j & ~aL, after
		// every read of the old value.
		f.X = f.X ^ f.M;
		f.ai = f.X & f.am;
		f.bw = f.am & ~f.ai;
		f.i = f.X & ~f.am;
		f.aM = f.o & f.X;
		f.aw = f.X ^ f.am;
		f.bp = f.am | f.X;
		f.aH = f.am & ~f.X;
		f.by = f.bz & ~f.by;
		f.by = f.d ^ f.by;
		f.by = f.cf & ~f.by;
		f.by = f.bN ^ f.by;
		f.y = f.by ^ f.y;
		f.by = f.y | f.aI;
		f.by = f.aI ^ f.by;
		f.by = f.by & ~f.S;
		// ~ flips every bit, so bN holds the exact inverse of y; a single bit 1 becomes 0 and 0
		// becomes 1.
		f.bN = ~f.y;
		f.d = f.aI & ~f.y;
		f.d = f.S | f.d;
		f.ao = f.aI ^ f.y;
		f.g = f.ao & f.S;
		f.cD = f.y | f.aI;
		f.bU = f.bU & f.bz;
		f.bU = f.cm ^ f.bU;
		f.bU = f.cf & ~f.bU;
		f.an = f.bz & ~f.an;
		f.an = f.r ^ f.an;
		f.bU = f.an ^ f.bU;
		f.aP = f.bU ^ f.aP;
		f.bU = f.aP & ~f.bs;
		f.an = f.aP & ~f.bs;
		f.bQ = f.bQ & f.bz;
		f.bQ = f.cj ^ f.bQ;
		f.bQ = f.cf & ~f.bQ;
		f.bQ = f.aa ^ f.bQ;
		// Q is updated in place and its complement is kept in aa; aa's previous value was already
		// consumed when bQ was XORed with it.
		f.Q = f.bQ ^ f.Q;
		f.bQ = f.bu & ~f.Q;
		f.aa = ~f.Q;
		f.cj = f.M & ~f.cr;
		f.cj = f.ci ^ f.cj;
		f.cj = f.cj | f.ay;
		f.cj = f.bt ^ f.cj;
		f.bB = f.cj ^ f.bB;
		f.cF = f.bB ^ f.cF;
		// br gets its new value here; the following lines either OR with br or mask with ~br, and
		// x & ~br keeps only the positions where br is 0.
		f.br = f.cF ^ f.br;
		f.cB = f.cB & ~f.br;
		f.cB = f.cx ^ f.cB;
		f.cx = f.br | f.aK;
		f.cx = f.bv ^ f.cx;
		f.cx = f.aT & ~f.cx;
		f.cx = f.a ^ f.cx;
		f.cx = f.cx | f.aF;
		f.aS = f.aS & ~f.br;
		f.aS = f.bI ^ f.aS;
		f.aS = f.aT & ~f.aS;
		f.bM = f.br & ~f.bM;
		f.bM = f.ch ^ f.bM;
		f.bI = f.aK & ~f.br;
		f.bI = f.ch ^ f.bI;
		f.aO = f.br | f.aO;
		f.aO = f.cy ^ f.aO;
		f.aO = f.aT & ~f.aO;
		f.aO = f.bM ^ f.aO;
		f.W = f.br | f.W;
		f.W = f.R ^ f.W;
		f.W = f.W & f.aT;
		f.W = f.bI ^ f.W;
		f.W = f.W | f.aF;
		f.W = f.aO ^ f.W;
		// bC is updated once; the large block that follows derives many scratch words from bC with
		// X, am, ai and o, and all of them need this new bC.
		f.bC = f.W ^ f.bC;
		f.W = f.bC & ~f.X;
		f.W = f.aH ^ f.W;
		f.W = f.o & f.W;
		f.aO = f.bC & ~f.X;
		f.aO = f.X ^ f.aO;
		f.W = f.aO ^ f.W;
		f.bI = f.bC & f.ai;
		f.bI = f.aw ^ f.bI;
		f.aM = f.bI ^ f.aM;
		f.R = f.bC & ~f.ai;
		f.bM = f.R & ~f.o;
		f.bM = f.bI ^ f.bM;
		f.R = f.o | f.R;
		f.R = f.aO ^ f.R;
		f.aO = f.bC & ~f.bp;
		f.aO = f.bp ^ f.aO;
		f.aO = f.aO | f.o;
		f.bI = f.bC & f.bp;
		f.bI = f.i ^ f.bI;
		f.cy = f.bC & f.X;
		f.cy = f.aw ^ f.cy;
		f.aw = f.bC & ~f.am;
		f.aw = f.am ^ f.aw;
		f.ch = f.bC & ~f.am;
		f.ch = f.ch & ~f.o;
		f.ch = f.aw ^ f.ch;
		f.aw = f.bC & f.ai;
		f.a = f.bC & f.aH;
		f.a = f.am ^ f.a;
		f.bv = f.bC & ~f.ai;
		f.bv = f.aH ^ f.bv;
		f.cF = f.bC & f.i;
		f.bB = f.bC & f.am;
		f.bB = f.i ^ f.bB;
		f.bB = f.bB & ~f.o;
		f.bB = f.cy ^ f.bB;
		f.cy = f.X ^ f.bC;
		f.cy = f.cy ^ f.o;
		f.bw = f.bw ^ f.bC;
		f.bw = f.o & ~f.bw;
		f.bw = f.aw ^ f.bw;
		f.bp = f.bC & ~f.bp;
		f.bp = f.o | f.bp;
		f.bp = f.a ^ f.bp;
		f.ai = f.bC & f.ai;
		f.ai = f.am ^ f.ai;
		f.ai = f.o & f.ai;
		f.ai = f.aw ^ f.ai;
		// XOR with br toggles aK wherever br is set; aK is then reused twice as scratch before it
		// finally holds the complement of the new ci.
		f.aK = f.aK ^ f.br;
		f.aS = f.aK ^ f.aS;
		f.aK = f.br | f.cz;
		f.aK = f.s ^ f.aK;
		f.bL = f.aK ^ f.bL;
		f.bL = f.bL & ~f.aF;
		f.aK = f.cA & ~f.br;
		f.aK = f.cC ^ f.aK;
		f.ci = f.aK ^ f.ci;
		f.aK = ~f.ci;
		f.s = f.aJ & f.br;
		f.s = f.af ^ f.s;
		f.I = f.s ^ f.I;
		f.s = f.I & ~f.bu;
		f.a = f.bu & ~f.I;
		f.i = f.I & f.bu;
		f.cj = f.bu & ~f.i;
		f.bt = f.I ^ f.bu;
		f.r = f.bt & f.Q;
		f.cm = ~f.I;
		f.aR = f.I | f.bu;
		f.cv = f.aR & ~f.bu;
		f.cb = f.br | f.cb;
		f.cb = f.bk ^ f.cb;
		f.cb = f.cb & f.aT;
		f.cA = f.br & ~f.cA;
		f.cA = f.cC ^ f.cA;
		f.be = f.cA ^ f.be;
		f.cA = f.be & f.bs;
		f.cC = f.be & ~f.aP;
		f.ck = f.br | f.ck;
		f.ck = f.cg ^ f.ck;
		f.bO = f.ck ^ f.bO;
		f.bL = f.bO ^ f.bL;
		f.u = f.bL ^ f.u;
		f.t = f.t & f.br;
		f.t = f.cz ^ f.t;
		f.t = f.aT & ~f.t;
		f.t = f.cB ^ f.t;
		f.t = f.t & ~f.aF;
		f.t = f.aS ^ f.t;
		f.bF = f.t ^ f.bF;
		f.t = f.bF & f.y;
		f.cg = f.cg & ~f.br;
		f.cg = f.as ^ f.cg;
		f.cb = f.cg ^ f.cb;
		f.cx = f.cb ^ f.cx;
		f.cx = f.cx ^ f.U;
		f.cb = f.cx | f.S;
		f.cg = f.cx & f.S;
		f.as = ~f.cx;
		f.aJ = f.br | f.aJ;
		f.aJ = f.af ^ f.aJ;
		f.bT = f.aJ ^ f.bT;
		f.aJ = ~f.bT;
		// cr still holds U ^ ci, using the ci from before ci was updated; U is replaced on the
		// next lines, so this read must stay first.
		f.cr = f.M & f.cr;
		f.cr = f.aV ^ f.cr;
		f.cr = f.ay & f.cr;
		// First reassignment of U since it was updated near the start; every earlier use of that U
		// is above this line.
		f.U = f.M & ~f.U;
		f.U = f.C ^ f.U;
		f.cr = f.U ^ f.cr;
		f.cr = f.E | f.cr;
		f.H = f.U ^ f.H;
		f.cr = f.H ^ f.cr;
		f.cr = f.ac & ~f.cr;
		f.cr = f.ag ^ f.cr;
		// j takes its new value here and stays fixed through the whole following block; it
		// receives a second XOR only near the end.
		f.j = f.cr ^ f.j;
		f.cr = f.j | f.aL;
		f.ag = f.bl | f.cr;
		f.ag = f.j ^ f.ag;
		f.H = f.cr & f.bi;
		f.cr = f.bi & ~f.cr;
		f.cr = f.ag ^ f.cr;
		f.ag = f.aL & ~f.j;
		f.C = f.aL & ~f.ag;
		f.bD = f.ag ^ f.bD;
		f.bD = f.bD & ~f.bi;
		f.bD = f.cc ^ f.bD;
		f.bo = f.ag ^ f.bo;
		// M becomes j & ~aL only after all reads of the old M; moving this line earlier would
		// change every one of those results.
		f.M = f.j & ~f.aL;
		f.ay = f.bi & ~f.M;
		f.ay = f.bo ^ f.ay;
		f.J = f.ay ^ f.J;
		f.bX = f.M ^ f.bX;
		f.bX = f.bi & ~f.bX;
		f.bX = f.C ^ f.bX;
		f.bX = f.bE & ~f.bX;
		f.C = f.aL | f.M;
		f.ay = f.j ^ f.aL;
		f.bo = f.ay & ~f.bl;
		f.bo = f.ay ^ f.bo;
		f.bo = f.bo & f.bi;
		f.bo = f.cc ^ f.bo;
		f.bo = f.bE & ~f.bo;
		f.bo = f.cr ^ f.bo;
		f.bo = f.al | f.bo;
		f.bf = f.ay ^ f.bf;
		f.cr = f.bf & ~f.bi;
		f.cr = f.bf ^ f.cr;
		f.cc = f.bf & f.bi;
		f.bf = f.bi & ~f.bf;
		f.bf = f.ag ^ f.bf;
		f.ag = f.bl | f.ay;
		f.ag = f.M ^ f.ag;
		f.ag = f.bi & ~f.ag;
		f.M = f.ay ^ f.bl;
		f.H = f.M ^ f.H;
		f.bX = f.H ^ f.bX;
		f.bo = f.bX ^ f.bo;
		// A is updated once and then drives a long run of masks with I, bu, Q, cj, aR and bF, all
		// of which must see this new A.
		f.A = f.bo ^ f.A;
		f.bo = f.bF & ~f.A;
		f.H = f.A & f.aR;
		f.M = f.A & f.s;
		f.M = f.cv ^ f.M;
		f.aV = f.A & f.I;
		f.aV = f.bt ^ f.aV;
		f.aV = f.aV & f.Q;
		f.af = f.A ^ f.bF;
		f.aS = f.A & f.bu;
		f.aS = f.I ^ f.aS;
		f.cB = f.aS & ~f.Q;
		f.cz = f.A & ~f.I;
		f.cz = f.s ^ f.cz;
		f.cz = f.cz & ~f.Q;
		f.cv = f.A & ~f.cv;
		f.cv = f.a ^ f.cv;
		f.cv = f.cv & ~f.Q;
		f.s = f.A & ~f.i;
		f.s = f.aR ^ f.s;
		f.bL = f.A & f.bu;
		f.cB = f.bL ^ f.cB;
		f.bL = f.A & ~f.cj;
		f.bL = f.bt ^ f.bL;
		f.bO = f.Q | f.bL;
		f.ck = f.A & ~f.I;
		f.ck = f.bu ^ f.ck;
		// bk and ck receive the same value Q | ck, so ck's old value is read by both before ck is
		// overwritten; the two words then diverge through separate updates.
		f.bk = f.Q | f.ck;
		f.ck = f.Q | f.ck;
		f.a = f.A & f.a;
		f.a = f.Q | f.a;
		f.ct = f.A & f.bF;
		f.at = f.bF & ~f.ct;
		f.ba = f.bb & f.ct;
		f.bx = f.A | f.bF;
		f.aX = f.bx & ~f.bF;
		f.bJ = f.A & ~f.bF;
		// bR and bY start from the same value bb & bJ and later follow separate update chains.
		f.bR = f.bb & f.bJ;
		f.bY = f.bb & f.bJ;
		f.ca = f.A & ~f.cj;
		f.ca = f.aR ^ f.ca;
		f.a = f.ca ^ f.a;
		f.bO = f.ca ^ f.bO;
		f.ca = f.A & ~f.aR;
		f.ca = f.aR ^ f.ca;
		f.ca = f.Q | f.ca;
		f.ca = f.H ^ f.ca;
		f.H = f.A & ~f.cj;
		f.au = f.Q | f.H;
		f.au = f.bL ^ f.au;
		f.bk = f.H ^ f.bk;
		f.H = f.A & ~f.bt;
		f.bL = f.H & ~f.Q;
		f.bL = f.s ^ f.bL;
		f.r = f.H ^ f.r;
		f.H = f.A & ~f.bu;
		f.H = f.bu ^ f.H;
		f.H = f.H & ~f.Q;
		f.H = f.aS ^ f.H;
		f.aS = f.A & ~f.I;
		f.aS = f.bt ^ f.aS;
		f.ck = f.aS ^ f.ck;
		// The right side reads the old Q before the write, so Q becomes the bits of aS where Q was
		// clear, then is XORed with M.
		f.Q = f.aS & ~f.Q;
		f.Q = f.M ^ f.Q;
		f.cv = f.aS ^ f.cv;
		f.aR = f.A & f.aR;
		f.aR = f.i ^ f.aR;
		f.bQ = f.aR ^ f.bQ;
		f.aR = f.j & ~f.bl;
		f.i = f.aR & f.bi;
		f.i = f.bE & f.i;
		f.i = f.cr ^ f.i;
		f.i = f.al | f.i;
		f.cr = f.j & f.aL;
		f.K = f.cr ^ f.K;
		f.K = f.K & f.bi;
		f.cr = f.j & ~f.bl;
		f.cr = f.ay ^ f.cr;
		f.ag = f.cr ^ f.ag;
		f.ag = f.bE & ~f.ag;
		f.ag = f.bf ^ f.ag;
		f.ag = f.al & f.ag;
		f.ag = f.bX ^ f.ag;
		// E is updated once here and not reassigned again, so bh below keeps its exact complement
		// to the end of the call.
		f.E = f.ag ^ f.E;
		f.ag = f.S ^ f.E;
		f.bX = f.S & f.E;
		f.bf = f.S & ~f.E;
		f.cr = f.E | f.bf;
		f.cr = f.cr & ~f.cx;
		f.ay = f.E & ~f.S;
		f.aS = f.E & ~f.ay;
		f.M = f.aS & ~f.cx;
		f.bt = f.cx | f.aS;
		f.s = f.S | f.E;
		f.bh = ~f.E;
		f.ar = f.bl | f.j;
		f.ar = f.C ^ f.ar;
		f.C = f.bi | f.ar;
		f.C = f.aR ^ f.C;
		f.C = f.bE & f.C;
		f.C = f.bD ^ f.C;
		f.i = f.C ^ f.i;
		// O is updated and its complement kept in i; later steps either OR with O or mask with ~O.
		f.O = f.i ^ f.O;
		f.i = ~f.O;
		f.K = f.ar ^ f.K;
		f.K = f.bE & f.K;
		f.cc = f.ar ^ f.cc;
		f.K = f.cc ^ f.K;
		f.K = f.K & ~f.al;
		f.K = f.J ^ f.K;
		// m takes its new value, and the next lines derive K, J, cc, ar, C, bD and aR from it and
		// from u.
		f.m = f.K ^ f.m;
		f.K = f.u & ~f.m;
		f.J = f.K & ~f.bs;
		f.cc = f.m ^ f.u;
		f.ar = f.m & ~f.u;
		f.C = f.ar | f.u;
		f.bD = ~f.m;
		f.aR = f.u & f.m;
		f.aN = f.U ^ f.aN;
		f.aQ = f.aN ^ f.aQ;
		f.aQ = f.ac & f.aQ;
		f.aQ = f.av ^ f.aQ;
		// aj is updated here and serves as a mask for a long series of derived words; aj itself is
		// overwritten only near the end, once bK is known.
		f.aj = f.aQ ^ f.aj;
		f.aQ = f.aj & ~f.aW;
		f.aQ = f.bG ^ f.aQ;
		f.av = f.aj & ~f.N;
		f.av = f.b ^ f.av;
		f.av = f.av & ~f.p;
		f.av = f.aD ^ f.av;
		f.aN = f.aj & ~f.N;
		f.aN = f.N ^ f.aN;
		f.aN = f.F | f.aN;
		f.U = f.aj & f.bG;
		f.U = f.N ^ f.U;
		f.aU = f.aj & f.cp;
		f.aU = f.bZ ^ f.aU;
		f.bj = f.aU ^ f.bj;
		f.aU = f.aj & ~f.bG;
		f.aU = f.b ^ f.aU;
		f.aq = f.aj & f.cp;
		f.aN = f.aq ^ f.aN;
		f.aN = f.x & f.aN;
		f.aq = f.aj & ~f.cE;
		f.aq = f.p | f.aq;
		f.aq = f.U ^ f.aq;
		f.U = f.aj & ~f.aW;
		f.U = f.bZ ^ f.U;
		f.n = f.aj & f.cp;
		f.n = f.aW ^ f.n;
		f.n = f.F | f.n;
		f.bV = f.aj & ~f.bV;
		f.bV = f.bA ^ f.bV;
		// cd is updated once and its complement kept in bc; the following lines combine it with
		// aI, y and S.
		f.cd = f.bV ^ f.cd;
		f.bV = f.cd & f.aI;
		f.bV = f.bV & ~f.y;
		f.bV = f.aI ^ f.bV;
		f.g = f.bV ^ f.g;
		f.bA = f.aI & ~f.cd;
		f.bA = f.bA & ~f.y;
		f.bA = f.aI ^ f.bA;
		f.bH = f.cd & ~f.aI;
		f.bm = f.bH & ~f.y;
		f.bm = f.bH ^ f.bm;
		f.by = f.bm ^ f.by;
		f.bm = f.y | f.bH;
		f.bm = f.aI ^ f.bm;
		f.bH = f.y | f.bH;
		f.aB = f.cd | f.aI;
		f.aB = f.aB ^ f.y;
		f.aB = f.aB & f.S;
		f.bc = f.cd & ~f.y;
		f.bc = f.aI ^ f.bc;
		f.bW = f.S | f.bc;
		f.bW = f.bV ^ f.bW;
		f.bV = f.bc & ~f.S;
		f.bV = f.aI ^ f.bV;
		f.aB = f.bc ^ f.aB;
		f.bc = ~f.cd;
		f.aC = f.cd ^ f.aI;
		f.cD = f.aC ^ f.cD;
		f.ah = f.S | f.cD;
		f.ah = f.bH ^ f.ah;
		f.cD = f.cD & ~f.S;
		f.bH = f.y | f.aC;
		f.bH = f.cd ^ f.bH;
		f.q = f.S | f.bH;
		f.q = f.aI ^ f.q;
		f.bH = f.S | f.bH;
		f.bH = f.bm ^ f.bH;
		f.bm = f.y | f.aC;
		f.bm = f.aI ^ f.bm;
		f.aI = f.bm & ~f.S;
		f.aI = f.bm ^ f.aI;
		f.bm = f.aC ^ f.y;
		f.d = f.bm ^ f.d;
		f.bm = f.aC & ~f.y;
		f.bm = f.cd ^ f.bm;
		f.cD = f.bm ^ f.cD;
		f.aC = f.aC & f.S;
		f.aC = f.ao ^ f.aC;
		f.cd = f.cd & ~f.S;
		f.cd = f.bA ^ f.cd;
		f.bS = f.aj & ~f.bS;
		f.bS = f.cq ^ f.bS;
		// c is updated and read through the next block; later it is XORed with bJ into scratch
		// that ends in bE, and only after that is it overwritten from aU.
		f.c = f.bS ^ f.c;
		f.bS = f.bb & f.c;
		f.bS = f.af ^ f.bS;
		f.cq = f.bF & f.c;
		f.aX = f.c | f.aX;
		f.aX = f.bo ^ f.aX;
		f.bA = f.c & ~f.y;
		f.ao = f.bA ^ f.bF;
		f.bm = f.bF & f.bA;
		f.bm = f.bA ^ f.bm;
		f.bm = f.bm & f.bT;
		f.bA = f.bx & ~f.c;
		f.bA = f.bJ ^ f.bA;
		f.ax = f.c | f.at;
		f.ax = f.k & ~f.ax;
		f.ct = f.ct ^ f.c;
		f.ba = f.ct ^ f.ba;
		f.ba = f.k & ~f.ba;
		f.ba = f.bS ^ f.ba;
		f.bS = f.c | f.bx;
		f.bS = f.bx ^ f.bS;
		f.bR = f.bS ^ f.bR;
		f.bR = f.k & f.bR;
		f.ct = f.c | f.y;
		f.cn = f.bF & ~f.ct;
		f.cn = f.ct ^ f.cn;
		f.cn = f.bT | f.cn;
		f.bm = f.ct ^ f.bm;
		f.bq = f.bF & f.ct;
		f.aZ = f.bT | f.ct;
		f.z = f.bF & f.ct;
		f.z = f.y ^ f.z;
		f.cn = f.z ^ f.cn;
		f.cn = f.cn & ~f.O;
		f.ct = f.ct & ~f.y;
		f.z = f.bo & ~f.c;
		f.z = f.af ^ f.z;
		f.bP = f.bb & ~f.z;
		f.az = f.bb & f.z;
		f.bd = ~f.c;
		f.cG = f.c | f.bx;
		f.cG = f.at ^ f.cG;
		f.cG = f.bb & f.cG;
		f.cG = f.aX ^ f.cG;
		f.aX = f.c | f.bF;
		f.aX = f.bx ^ f.aX;
		f.co = f.bb & ~f.aX;
		f.ak = f.y & ~f.c;
		f.cH = f.bF & f.ak;
		f.cH = f.cH & ~f.bT;
		f.cI = f.bT | f.ak;
		f.cI = f.ao ^ f.cI;
		f.ao = f.bF & f.ak;
		f.ak = f.ak & f.bT;
		f.cJ = f.bJ & ~f.c;
		f.cJ = f.k & ~f.cJ;
		f.cK = f.c ^ f.y;
		f.cL = f.cK & ~f.bT;
		f.cM = f.bF & ~f.cK;
		f.cM = f.y ^ f.cM;
		f.ak = f.cM ^ f.ak;
		f.ak = f.O | f.ak;
		f.ak = f.bm ^ f.ak;
		f.ao = f.cK ^ f.ao;
		f.cL = f.ao ^ f.cL;
		f.cL = f.cL & ~f.O;
		f.ao = f.bx & ~f.c;
		f.ao = f.af ^ f.ao;
		f.ao = f.bb & f.ao;
		f.ao = f.z ^ f.ao;
		f.ax = f.ao ^ f.ax;
		f.ax = f.I | f.ax;
		f.af = f.af & ~f.c;
		f.az = f.af ^ f.az;
		f.at = f.c | f.at;
		f.at = f.bF ^ f.at;
		f.ao = f.at | f.bb;
		f.ao = f.z ^ f.ao;
		f.cJ = f.ao ^ f.cJ;
		f.ax = f.cJ ^ f.ax;
		f.T = f.ax ^ f.T;
		f.bP = f.at ^ f.bP;
		f.bx = f.bx & ~f.c;
		f.bx = f.bF ^ f.bx;
		f.co = f.bx ^ f.co;
		f.bx = f.bx & ~f.bb;
		f.bx = f.aX ^ f.bx;
		f.bR = f.bx ^ f.bR;
		f.bR = f.I | f.bR;
		f.bx = f.c & f.y;
		f.aX = f.bT | f.bx;
		f.aX = f.t ^ f.aX;
		f.aX = f.O | f.aX;
		f.bq = f.bx ^ f.bq;
		f.t = f.bF & f.bx;
		f.at = f.O | f.t;
		f.aX = f.t ^ f.aX;
		f.t = f.bF & ~f.bx;
		f.t = f.c ^ f.t;
		f.t = f.t & ~f.bT;
		f.t = f.bq ^ f.t;
		f.bq = f.bF & ~f.bx;
		f.bq = f.bT | f.bq;
		f.bq = f.cK ^ f.bq;
		f.at = f.bq ^ f.at;
		f.cq = f.bx ^ f.cq;
		f.bq = f.bF & ~f.bx;
		f.bq = f.y ^ f.bq;
		f.cH = f.bq ^ f.cH;
		f.cH = f.cH & ~f.O;
		f.cH = f.cI ^ f.cH;
		f.bx = f.y & ~f.bx;
		f.bx = f.bF & ~f.bx;
		f.bx = f.ct ^ f.bx;
		f.bx = f.bT & ~f.bx;
		f.ct = f.bF & f.c;
		f.ct = f.c ^ f.ct;
		f.ct = f.ct & ~f.bT;
		f.ct = f.cq ^ f.ct;
		f.cq = f.bF & ~f.c;
		f.cq = f.bF ^ f.cq;
		// y is reused as scratch from here, so every read of the earlier y must stay above this
		// line.
		f.y = f.cq & ~f.bb;
		f.y = f.bS ^ f.y;
		f.y = f.k & ~f.y;
		f.y = f.cG ^ f.y;
		f.bR = f.y ^ f.bR;
		f.bR = f.bR ^ f.N;
		f.cq = f.bb & f.cq;
		f.cq = f.bA ^ f.cq;
		f.cq = f.k & f.cq;
		f.cq = f.co ^ f.cq;
		f.cq = f.cq & ~f.I;
		f.cq = f.ba ^ f.cq;
		// ae ends as the complement of its old value XOR cq: with ae = 0011 and cq = 0101 the XOR
		// is 0110 and the NOT gives 1001.
		f.ae = f.cq ^ f.ae;
		f.ae = ~f.ae;
		f.bo = f.bo & ~f.c;
		f.bo = f.A ^ f.bo;
		f.bY = f.bo ^ f.bY;
		f.bY = f.k & ~f.bY;
		f.bY = f.bP ^ f.bY;
		f.bP = f.bF & f.c;
		f.bP = f.cK ^ f.bP;
		f.bx = f.bP ^ f.bx;
		f.cn = f.bx ^ f.cn;
		f.aZ = f.bP ^ f.aZ;
		f.aZ = f.aZ & ~f.O;
		f.aZ = f.ct ^ f.aZ;
		f.bT = f.bP & ~f.bT;
		f.bT = f.cM ^ f.bT;
		f.bT = f.O | f.bT;
		f.bT = f.t ^ f.bT;
		f.c = f.bJ ^ f.c;
		f.c = f.bb & ~f.c;
		f.c = f.af ^ f.c;
		f.c = f.k & f.c;
		f.c = f.az ^ f.c;
		f.c = f.I | f.c;
		f.c = f.bY ^ f.c;
		f.bE = f.c ^ f.bE;
		f.bG = f.aj & ~f.bG;
		f.aD = f.aj & ~f.aD;
		f.aD = f.h ^ f.aD;
		f.aD = f.F | f.aD;
		f.aD = f.aU ^ f.aD;
		f.aD = f.x & ~f.aD;
		f.aU = f.aj & ~f.h;
		f.c = f.aU & ~f.p;
		f.c = f.aj ^ f.c;
		f.n = f.c ^ f.n;
		f.n = f.x & ~f.n;
		f.aU = f.p | f.aU;
		f.b = f.aj & f.b;
		f.b = f.N ^ f.b;
		f.b = f.b & f.p;
		f.N = f.aj & ~f.bZ;
		f.N = f.h ^ f.N;
		f.N = f.p | f.N;
		f.N = f.aQ ^ f.N;
		f.N = f.F | f.N;
		f.N = f.aq ^ f.N;
		f.aD = f.N ^ f.aD;
		// Y is updated and its complement kept in aD; Y is later overwritten from bX, while aD
		// keeps the complement of this Y.
		f.Y = f.aD ^ f.Y;
		f.aD = ~f.Y;
		f.bZ = f.bZ ^ f.aj;
		f.aU = f.bZ ^ f.aU;
		f.bg = f.aj & ~f.bg;
		f.bg = f.aA ^ f.bg;
		// w is updated once and then masks cF, aM, W, bv, aH, ch, aw and bI in turn.
		f.w = f.bg ^ f.w;
		f.cF = f.w & ~f.cF;
		f.cF = f.bM ^ f.cF;
		f.aM = f.w & ~f.aM;
		f.aM = f.aO ^ f.aM;
		f.aM = f.E & f.aM;
		f.W = f.w & f.W;
		f.W = f.bw ^ f.W;
		f.aM = f.W ^ f.aM;
		// The XOR-then-NOT pair leaves ad holding the complement of its old value XOR aM.
		f.ad = f.aM ^ f.ad;
		f.ad = ~f.ad;
		f.bv = f.w & f.bv;
		f.bv = f.bp ^ f.bv;
		f.aH = f.w & f.aH;
		f.aH = f.R ^ f.aH;
		f.aH = f.E & ~f.aH;
		f.aH = f.cF ^ f.aH;
		f.D = f.aH ^ f.D;
		f.ch = f.w & ~f.ch;
		f.ch = f.cy ^ f.ch;
		f.aw = f.w & ~f.aw;
		f.aw = f.ai ^ f.aw;
		f.aw = f.aw & f.E;
		f.aw = f.ch ^ f.aw;
		f.bi = f.aw ^ f.bi;
		f.bI = f.w & f.bI;
		f.bI = f.bB ^ f.bI;
		f.bI = f.E & ~f.bI;
		f.bI = f.bv ^ f.bI;
		f.Z = f.bI ^ f.Z;
		f.Z = ~f.Z;
		f.aY = f.aj & f.aY;
		f.aY = f.B ^ f.aY;
		// e is updated and then masks ca, r, bk, bO, aV, bL, cz and cB; it is read again near the
		// end, still with this value.
		f.e = f.aY ^ f.e;
		f.ca = f.e & ~f.ca;
		f.ca = f.au ^ f.ca;
		f.r = f.e & f.r;
		f.r = f.Q ^ f.r;
		f.r = f.Y | f.r;
		f.bk = f.e & ~f.bk;
		f.bk = f.bQ ^ f.bk;
		f.bk = f.bk & ~f.Y;
		f.bO = f.e & ~f.bO;
		f.bO = f.cv ^ f.bO;
		f.r = f.bO ^ f.r;
		f.h = f.r ^ f.h;
		f.h = ~f.h;
		f.aV = f.e & ~f.aV;
		f.aV = f.H ^ f.aV;
		f.bL = f.e & f.bL;
		f.bL = f.cj ^ f.bL;
		f.bL = f.Y | f.bL;
		f.bL = f.ca ^ f.bL;
		f.cf = f.bL ^ f.cf;
		f.cf = ~f.cf;
		f.cz = f.e & ~f.cz;
		f.cz = f.a ^ f.cz;
		f.bk = f.cz ^ f.bk;
		f.V = f.bk ^ f.V;
		f.cB = f.e & f.cB;
		f.cB = f.ck ^ f.cB;
		f.cB = f.Y | f.cB;
		f.cB = f.aV ^ f.cB;
		f.v = f.cB ^ f.v;
		f.cB = f.aj & ~f.aW;
		f.cB = f.aW ^ f.cB;
		f.cu = f.cB ^ f.cu;
		f.cu = f.cu & ~f.F;
		f.cu = f.av ^ f.cu;
		f.cu = f.x & ~f.cu;
		f.b = f.cB ^ f.b;
		f.b = f.F | f.b;
		f.b = f.bj ^ f.b;
		f.cu = f.b ^ f.cu;
		// ac is updated here, and its complement is stored in S a little later, once S's old value
		// has been read for the last time.
		f.ac = f.cu ^ f.ac;
		f.cu = f.S ^ f.ac;
		f.b = f.ac | f.s;
		f.b = f.ag ^ f.b;
		f.b = f.cx | f.b;
		f.bj = f.ac | f.E;
		f.bj = f.ag ^ f.bj;
		f.M = f.bj ^ f.M;
		f.bj = f.ay & ~f.ac;
		f.cr = f.bj ^ f.cr;
		f.cr = f.ci | f.cr;
		f.av = f.ac | f.ay;
		f.av = f.E ^ f.av;
		f.aW = f.ag & ~f.ac;
		f.s = f.ac | f.s;
		f.s = f.S ^ f.s;
		f.aV = f.cx | f.s;
		f.cb = f.s ^ f.cb;
		f.cb = f.ci | f.cb;
		// Y is reused as scratch from here; every read of the earlier Y, through the Y | bL step,
		// lies above.
		f.Y = f.bX & ~f.ac;
		f.Y = f.Y & ~f.cx;
		f.Y = f.ci | f.Y;
		f.ck = f.ac | f.E;
		f.ck = f.aS ^ f.ck;
		f.aS = f.ay & ~f.ac;
		f.aS = f.ay ^ f.aS;
		f.aS = f.cx | f.aS;
		f.bk = f.E & ~f.ac;
		f.aS = f.bk ^ f.aS;
		f.bk = f.ac | f.E;
		f.bk = f.E ^ f.bk;
		f.bk = f.bk & ~f.cx;
		f.bk = f.aW ^ f.bk;
		f.aW = f.bf & ~f.ac;
		f.aW = f.bf ^ f.aW;
		f.cz = f.cx | f.aW;
		f.cz = f.cu ^ f.cz;
		f.cu = f.S & ~f.ac;
		f.cu = f.E ^ f.cu;
		f.b = f.cu ^ f.b;
		f.Y = f.b ^ f.Y;
		f.cu = f.cx & f.cu;
		f.cu = f.bj ^ f.cu;
		f.cb = f.cu ^ f.cb;
		f.cb = f.cb & ~f.X;
		// S is overwritten only after its last read as an input; from here it is scratch until it
		// ends as ~ac.
		f.S = f.ac | f.S;
		f.S = f.ay ^ f.S;
		f.aV = f.S ^ f.aV;
		f.S = f.ac | f.ay;
		f.S = f.S & ~f.cx;
		f.S = f.s ^ f.S;
		f.S = f.ci | f.S;
		f.S = f.bk ^ f.S;
		f.cb = f.S ^ f.cb;
		// cb is XORed with aj and then inverted, so it ends as the complement of that XOR.
		f.cb = f.cb ^ f.aj;
		f.cb = ~f.cb;
		f.S = ~f.ac;
		f.bk = f.ay & ~f.ac;
		f.bk = f.bX ^ f.bk;
		f.bX = f.cx | f.bk;
		f.bX = f.aW ^ f.bX;
		f.bX = f.bX & ~f.ci;
		f.bX = f.M ^ f.bX;
		f.bk = f.bk & ~f.cx;
		f.bk = f.ck ^ f.bk;
		f.bk = f.bk & ~f.ci;
		f.bk = f.cz ^ f.bk;
		f.cz = f.bf & ~f.ac;
		f.cz = f.ag ^ f.cz;
		f.cg = f.cz ^ f.cg;
		f.cg = f.ci | f.cg;
		f.cg = f.aS ^ f.cg;
		f.cg = f.X | f.cg;
		f.cg = f.bX ^ f.cg;
		// Second and last update of j in this call.
		f.j = f.cg ^ f.j;
		f.cx = f.cz & ~f.cx;
		f.cx = f.av ^ f.cx;
		f.cr = f.cx ^ f.cr;
		f.cr = f.cr & ~f.X;
		f.cr = f.bk ^ f.cr;
		// Last update of br in this call; the masks earlier in the call all used the br set before
		// this line.
		f.br = f.cr ^ f.br;
		f.ay = f.ac | f.ay;
		f.ay = f.bf ^ f.ay;
		f.bt = f.ay ^ f.bt;
		f.bt = f.bt & ~f.ci;
		f.bt = f.aV ^ f.bt;
		f.bt = f.X | f.bt;
		f.bt = f.Y ^ f.bt;
		// bz receives a second XOR and is then inverted, leaving the complement of that combined
		// value.
		f.bz = f.bt ^ f.bz;
		f.bz = ~f.bz;
		f.cB = f.p | f.cB;
		f.cB = f.cB & ~f.F;
		f.cB = f.aU ^ f.cB;
		f.n = f.cB ^ f.n;
		// G is updated and then used as a mask for cL, bH, bW, cd, aZ, aI, ah, ak, q, bV and aX.
		f.G = f.n ^ f.G;
		f.cL = f.G | f.cL;
		f.cL = f.bT ^ f.cL;
		f.L = f.cL ^ f.L;
		f.bH = f.G & ~f.bH;
		f.bH = f.g ^ f.bH;
		f.bH = f.ci & ~f.bH;
		f.bW = f.G & f.bW;
		f.bW = f.aB ^ f.bW;
		f.bW = f.bW & ~f.ci;
		f.cd = f.G & f.cd;
		f.cd = f.ci | f.cd;
		f.aZ = f.aZ | f.G;
		f.aZ = f.cn ^ f.aZ;
		f.aL = f.aZ ^ f.aL;
		f.aI = f.G & ~f.aI;
		f.aI = f.d ^ f.aI;
		f.bW = f.aI ^ f.bW;
		f.aF = f.bW ^ f.aF;
		f.aF = ~f.aF;
		f.bH = f.aI ^ f.bH;
		f.bH = f.bH ^ f.F;
		f.bH = ~f.bH;
		f.ah = f.G & f.ah;
		f.ah = f.cD ^ f.ah;
		f.cd = f.ah ^ f.cd;
		f.P = f.cd ^ f.P;
		f.ak = f.ak & ~f.G;
		f.ak = f.cH ^ f.ak;
		f.ap = f.ak ^ f.ap;
		f.q = f.G & ~f.q;
		f.q = f.by ^ f.q;
		// ci is overwritten with q & ~ci, which reads the old ci first; the result is XORed with
		// bV and folded into aG.
		f.ci = f.q & ~f.ci;
		f.bV = f.G & ~f.bV;
		f.bV = f.aC ^ f.bV;
		f.ci = f.bV ^ f.ci;
		f.aG = f.ci ^ f.aG;
		f.aX = f.aX & ~f.G;
		f.aX = f.at ^ f.aX;
		f.aX = f.aX ^ f.p;
		f.aX = ~f.aX;
		// cp is rebuilt from aj and cE, and the rebuilt cp feeds cE, F and aN before bK is
		// updated.
		f.cp = f.aj & f.cp;
		f.cp = f.cE ^ f.cp;
		f.cE = f.cp & ~f.p;
		f.cE = f.bG ^ f.cE;
		f.F = f.cE & ~f.F;
		f.cp = f.p | f.cp;
		f.cp = f.U ^ f.cp;
		f.F = f.cp ^ f.F;
		f.aN = f.F ^ f.aN;
		// bK takes its new value here and is read by nearly every remaining step.
		f.bK = f.aN ^ f.bK;
		f.aN = f.be & ~f.bK;
		f.aR = f.aR & ~f.bK;
		f.aR = f.u ^ f.aR;
		f.aR = f.aR & f.bs;
		f.F = f.aP & f.bK;
		f.cp = f.F & ~f.bs;
		f.cp = f.be & f.cp;
		f.cp = f.bC & ~f.cp;
		f.U = f.C & ~f.bK;
		f.U = f.u ^ f.U;
		f.p = f.bs | f.bK;
		f.cE = f.p & ~f.be;
		f.p = f.p | f.be;
		f.bG = f.u & ~f.bK;
		f.bG = f.ar ^ f.bG;
		f.bG = f.bs & ~f.bG;
		f.aj = f.m & ~f.bK;
		f.aj = f.u ^ f.aj;
		f.aj = f.bs | f.aj;
		f.aj = f.cc ^ f.aj;
		f.aj = f.e & ~f.aj;
		f.at = f.bK | f.u;
		f.at = f.cc ^ f.at;
		f.ci = f.at & ~f.bs;
		f.ci = f.U ^ f.ci;
		f.aR = f.at ^ f.aR;
		f.aj = f.aR ^ f.aj;
		f.aR = f.aP & ~f.bK;
		f.at = f.aR & ~f.bs;
		f.at = f.F ^ f.at;
		f.aN = f.at ^ f.aN;
		f.at = f.be & f.aR;
		f.U = f.aR & ~f.bs;
		f.cC = f.U ^ f.cC;
		f.cC = f.bC & f.cC;
		f.cC = f.cE ^ f.cC;
		f.cC = f.cC & ~f.am;
		f.aR = f.aR ^ f.bs;
		f.aR = f.aR ^ f.be;
		f.cE = f.bK | f.cc;
		f.cE = f.u ^ f.cE;
		f.U = f.bK | f.u;
		f.U = f.K ^ f.U;
		f.U = f.U & ~f.bs;
		f.bV = f.bK | f.m;
		f.bV = f.u ^ f.bV;
		f.bV = f.bs & ~f.bV;
		f.bV = f.cc ^ f.bV;
		f.bV = f.e & f.bV;
		f.aC = f.bK & ~f.bs;
		f.aC = f.F ^ f.aC;
		f.K = f.K & ~f.bK;
		f.K = f.bs | f.K;
		f.K = f.cE ^ f.K;
		f.bV = f.K ^ f.bV;
		f.cc = f.bK | f.cc;
		f.cc = f.m ^ f.cc;
		f.U = f.cc ^ f.U;
		f.U = f.e & f.U;
		f.U = f.ci ^ f.U;
		// U was just built from cc, e and ci; it is masked with bu, XORed with aj, and the result
		// is folded into l.
		f.ci = f.U & f.bu;
		f.ci = f.aj ^ f.ci;
		f.l = f.ci ^ f.l;
		f.U = f.bu | f.U;
		f.U = f.aj ^ f.U;
		// U is reused as scratch, bu | U XORed with aj, and that value is folded into aT.
		f.aT = f.U ^ f.aT;
		f.bG = f.cc ^ f.bG;
		f.bG = f.e & ~f.bG;
		// cc is read for the last time in the bG step above before it is overwritten here; this
		// value and the next stay in the state for the next call.
		f.cc = f.bs | f.bK;
		// U ends as the complement of the final bK; with bK = 1010 it would hold 0101 in those
		// bits.
		f.U = ~f.bK;
	}
}
