/*
 * Rewrites the word fields of a shared CipherState in place through one long, fixed run of AND,
 * OR, XOR and complement steps, with no branches, loops or calls. SliceCipher only keeps the state
 * reference, and permute is the whole computation; it ignores its byte-array arguments. Each
 * bit position of each word is computed on its own, so the sequence acts as many copies of one
 * boolean circuit side by side. Fields act both as inputs and as scratch registers that are
 * overwritten many times, while results are folded back by XOR into longer-lived words. Each call
 * therefore starts from whatever earlier calls, or other holders of the same state, left behind.
 */
package unnamed;

/**
 * Works only on the state object it was built with. Two instances built over one CipherState act
 * on the same words, and permute takes no lock, so the caller must order calls on shared
 * state.
 */
final class SliceCipher implements BlockTransform
{
    /**
     * Held by reference and never replaced. Every read and write in permute goes straight to
     * the caller's object, so changes are visible to anyone else holding it.
     */
    final CipherState  context;

    /**
     * Evaluates this stage of the bitsliced boolean network over the state words
     * held in {@link #context}; the byte arrays are not read or written here.
     */
    @Override
    public void permute(byte[] src, byte[] dst)
    {
        // Short local alias for the state. Each statement reads its operands before it assigns its
        // target, and many targets are read again a few steps later, so the statement order is the
        // computation itself. Swapping two lines that touch a common field changes the result,
        // even when the two lines look unrelated.
        CipherState m = context;
        // Builds b = (((A & ao) ^ bJ) | Q) & ~bu bit by bit. With A=1, ao=1, bJ=0 and Q=0: A&ao is
        // 1, XOR bJ gives 1, OR Q keeps 1, and bu=0 leaves b=1. The same inputs with bu=1 give
        // b=0, so bu acts as a per-bit clear mask. bJ is read here with its incoming value, before
        // it is rebuilt further down.
        m.b                 = m.A & m.ao;
        m.b                 = m.bJ ^ m.b;
        m.b                 = m.b | m.Q;
        m.b                 = m.b & ~m.bu;
        m.cv                = m.A & ~m.e;
        m.cv                = m.Y ^ m.cv;
        m.bO                = m.cv ^ m.bO;
        m.b                 = m.bO ^ m.b;
        m.cz                = m.A & ~m.cz;
        m.cz                = m.cC ^ m.cz;
        m.bI                = m.cz ^ m.bI;
        m.cs                = m.bI ^ m.cs;
        // From here on bI is scratch. Its incoming value has already reached cs through cz on the
        // two lines above, so this reuse must stay after them or cs would lose that input.
        m.bI                = m.A & ~m.e;
        m.bI                = m.ao ^ m.bI;
        m.aW                = m.bI ^ m.aW;
        m.bS                = m.aW ^ m.bS;
        m.aW                = m.A & ~m.Y;
        m.S                 = m.aW ^ m.S;
        m.am                = m.S ^ m.am;
        m.bJ                = m.A & m.bJ;
        m.bJ                = m.cy ^ m.bJ;
        m.cm                = m.bJ ^ m.cm;
        m.bJ                = m.Q & m.bJ;
        m.bJ                = m.at ^ m.bJ;
        // Computes cE = cm ^ (bu | (bx ^ (Q & ~(cE ^ A)))), using the cm updated just above and
        // the incoming bx. Example: cE=1 and A=1 give 0, so Q & ~0 is just Q. A set bu bit forces
        // a 1 before the final XOR with cm.
        m.cE                = m.cE ^ m.A;
        m.cE                = m.Q & ~m.cE;
        m.cE                = m.bx ^ m.cE;
        m.cE                = m.bu | m.cE;
        m.cE                = m.cm ^ m.cE;
        // XOR chain: by, aX and aE take running sums, and f ends as the XOR of the five incoming
        // words bs, by, aX, aE and f. Example with bs=1, by=1, aX=0, aE=1, f=0: by=0, aX=0, aE=1,
        // f=1. The partial sums in by, aX and aE are overwritten straight after, so only f carries
        // the chain forward.
        m.by                = m.bs ^ m.by;
        m.aX                = m.by ^ m.aX;
        m.aE                = m.aX ^ m.aE;
        m.f                 = m.aE ^ m.f;
        // These scratch words use the new f. aE=v|f, aX=L|aE, and by=aE&~v, which equals f&~v.
        // Then aE becomes f ^ (aE & ~L). Example with v=0, f=1, L=0: aE=1, aX=1, by=1, and finally
        // aE = 1 ^ 1 = 0.
        m.aE                = m.v | m.f;
        m.aX                = m.L | m.aE;
        m.by                = m.aE & ~m.v;
        m.aE                = m.aE & ~m.L;
        m.aE                = m.f ^ m.aE;
        // bs is now f & v. Below, (L|bs)^bs reduces to L & ~bs, which is what by holds. bs ^ (bs &
        // ~L) reduces to bs & L, so cy ends as D & ~(bs & L). cj is updated with cm = (L|bs) ^ (f
        // & ~v) before by is overwritten.
        m.bs                = m.f & m.v;
        m.cm                = m.L | m.bs;
        m.cm                = m.by ^ m.cm;
        m.cj                = m.cm ^ m.cj;
        m.by                = m.L | m.bs;
        m.by                = m.bs ^ m.by;
        m.bx                = m.bs & ~m.L;
        m.at                = m.L | m.bs;
        m.at                = m.D & m.at;
        m.cy                = m.bs & ~m.L;
        m.cy                = m.bs ^ m.cy;
        m.cy                = m.D & ~m.cy;
        // bs is reused as bY & ~f. (H & ~bs) ^ bs equals H | bs, so S ends as (H | bs) & ~br. aW
        // takes H & ~bs twice, because the first copy is used up in X before it is computed again.
        // bI = f | bs equals f | bY, since bs already excludes f.
        m.bs                = m.bY & ~m.f;
        m.X                 = m.bs ^ m.X;
        m.X                 = m.br | m.X;
        m.S                 = m.H & ~m.bs;
        m.S                 = m.bs ^ m.S;
        m.S                 = m.S & ~m.br;
        m.aW                = m.H & ~m.bs;
        m.aW                = m.f ^ m.aW;
        m.X                 = m.aW ^ m.X;
        m.aW                = m.H & ~m.bs;
        m.bI                = m.f | m.bs;
        m.ao                = m.bI & ~m.br;
        m.C                 = m.bI ^ m.C;
        m.cz                = m.bI ^ m.H;
        m.bI                = m.H & m.bI;
        m.bI                = m.bs ^ m.bI;
        m.cC                = m.bI & ~m.br;
        m.bO                = m.H & ~m.f;
        m.cv                = m.br | m.bO;
        m.cv                = m.cz ^ m.cv;
        m.cv                = m.Z | m.cv;
        // cz = f ^ v feeds several terms of the form aG & x or aG & ~x. Where an aG bit is 0,
        // those terms drop out: ck and aa become 0, aE reduces to cj, and by reduces to aX. D
        // masks the inner terms in the same way before aG is applied.
        m.cz                = m.f ^ m.v;
        m.aa                = m.cz & ~m.L;
        m.aa                = m.f ^ m.aa;
        m.ck                = m.D & ~m.cz;
        m.ck                = m.aE ^ m.ck;
        m.ck                = m.aG & ~m.ck;
        m.aX                = m.cz ^ m.aX;
        m.aX                = m.D & ~m.aX;
        m.aX                = m.aa ^ m.aX;
        m.aa                = m.cz & ~m.L;
        m.aa                = m.v ^ m.aa;
        m.aE                = m.D & ~m.aa;
        m.aE                = m.f ^ m.aE;
        m.aE                = m.aG & m.aE;
        m.aE                = m.cj ^ m.aE;
        m.aa                = m.D & ~m.aa;
        m.aa                = m.by ^ m.aa;
        m.aa                = m.aG & ~m.aa;
        m.by                = m.D & ~m.cz;
        m.by                = m.cm ^ m.by;
        m.by                = m.aG & m.by;
        m.by                = m.aX ^ m.by;
        // aX takes the OR and by takes the AND of the same br and by pair. by is later joined with
        // aa before reaching bT.
        m.aX                = m.br | m.by;
        m.by                = m.by & m.br;
        // ck is split by br. The OR path (br | ck) feeds be through cy, and the AND path (br & ck)
        // feeds ci. With br=0, be gets aE ^ ck and ci gets aE. With br=1, be gets ~aE and ci gets
        // aE ^ ck. cy is then left as aP ^ be, using the updated be, and is not read again until
        // cg is rebuilt far below.
        m.bx                = m.cz ^ m.bx;
        m.cy                = m.bx ^ m.cy;
        m.ck                = m.cy ^ m.ck;
        m.cy                = m.br | m.ck;
        m.cy                = m.aE ^ m.cy;
        m.be                = m.cy ^ m.be;
        m.cy                = m.aP ^ m.be;
        m.ck                = m.br & m.ck;
        m.ck                = m.aE ^ m.ck;
        m.ci                = m.ck ^ m.ci;
        // bp, bB, g, cr, ag and cq are read with their incoming values before the lines just after
        // overwrite them. The new ci thus reaches P through bp, aG through g, F through ag, and aF
        // through cq and bY. The words that end as ci combined with M are not read again before
        // return.
        m.bp                = m.ci & m.bp;
        m.bp                = m.bB ^ m.bp;
        m.P                 = m.bp ^ m.P;
        m.bp                = m.ci ^ m.M;
        m.bB                = m.M & m.ci;
        m.g                 = m.ci & ~m.g;
        m.g                 = m.cr ^ m.g;
        m.aG                = m.g ^ m.aG;
        m.g                 = m.M & ~m.ci;
        m.cr                = m.M & ~m.ci;
        m.ag                = m.ci & ~m.ag;
        m.ag                = m.cq ^ m.ag;
        m.F                 = m.ag ^ m.F;
        m.ag                = m.M & m.ci;
        m.aF                = m.aF & ~m.ci;
        m.aF                = m.cq ^ m.aF;
        m.aF                = m.aF ^ m.bY;
        m.at                = m.bx ^ m.at;
        m.aa                = m.at ^ m.aa;
        m.aX                = m.aa ^ m.aX;
        m.I                 = m.aX ^ m.I;
        m.bS                = m.I & m.bS;
        m.bS                = m.aq ^ m.bS;
        m.cf                = m.bS ^ m.cf;
        m.cs                = m.I & m.cs;
        m.cs                = m.cE ^ m.cs;
        m.h                 = m.cs ^ m.h;
        m.am                = m.I & ~m.am;
        m.am                = m.aw ^ m.am;
        m.V                 = m.am ^ m.V;
        // Four words get the same V & F. Each is then changed in its own way before use: cE by N,
        // aw by cl, cs by aW, and am by bZ. They are separate working copies and cannot share one
        // field.
        m.am                = m.V & m.F;
        m.aw                = m.V & m.F;
        m.cs                = m.V & m.F;
        m.cE                = m.V & m.F;
        m.bJ                = m.I & ~m.bJ;
        m.bJ                = m.b ^ m.bJ;
        m.v                 = m.bJ ^ m.v;
        // bJ = aG | v uses the v updated just above. This value stays untouched until it is XORed
        // with f & v in the block after f's second update.
        m.bJ                = m.aG | m.v;
        m.by                = m.aa ^ m.by;
        // bT now selects per bit between two sources. A form like (bk & bT) ^ cp gives cp where bT
        // is 0 and bk ^ cp where bT is 1. c then gates the result: x & ~c clears bits, x | c
        // forces ones, and c & x keeps only set positions. Example with bT=1, ai=1, aT=0, c=0: ai
        // stays 1.
        m.bT                = m.by ^ m.bT;
        m.bk                = m.bk & m.bT;
        m.bk                = m.cp ^ m.bk;
        m.ai                = m.ai & m.bT;
        m.ai                = m.aT ^ m.ai;
        m.ai                = m.ai & ~m.c;
        m.ai                = m.bk ^ m.ai;
        m.bk                = m.bT & ~m.aD;
        m.bk                = m.ct ^ m.bk;
        m.bk                = m.bk | m.c;
        m.ct                = m.bT & ~m.bM;
        m.ct                = m.t ^ m.ct;
        m.ct                = m.ct | m.c;
        m.aQ                = m.bT & ~m.aQ;
        m.aQ                = m.bM ^ m.aQ;
        m.aQ                = m.c & m.aQ;
        m.ae                = m.ae & m.bT;
        m.ae                = m.O ^ m.ae;
        // The incoming cp was already read to form bk above. Its rewrite (bT | cp) ^ aD is then
        // XORed into both bk and aQ. t is read unflipped in ct and ae before t ^= bT flips it.
        m.cp                = m.bT | m.cp;
        m.cp                = m.aD ^ m.cp;
        m.bk                = m.cp ^ m.bk;
        m.aQ                = m.cp ^ m.aQ;
        m.aY                = m.aY ^ m.bT;
        m.ct                = m.aY ^ m.ct;
        m.cl                = m.bT & m.cl;
        m.cl                = m.aT ^ m.cl;
        m.cl                = m.cl | m.c;
        m.cl                = m.ae ^ m.cl;
        m.ae                = m.t & ~m.bT;
        m.ae                = m.c | m.ae;
        m.aT                = m.bT & ~m.aT;
        m.aT                = m.aR ^ m.aT;
        m.ae                = m.aT ^ m.ae;
        m.aT                = m.bT & ~m.y;
        m.aT                = m.au ^ m.aT;
        m.aT                = m.aT & ~m.c;
        m.t                 = m.t ^ m.bT;
        m.aT                = m.t ^ m.aT;
        m.bG                = m.bT & ~m.bG;
        m.bG                = m.cc ^ m.bG;
        m.bG                = m.c | m.bG;
        m.cB                = m.bT & m.cB;
        m.cB                = m.cD ^ m.cB;
        m.bG                = m.cB ^ m.bG;
        // These words are built from H, f and bY after f's first update. cB and the first cD are
        // both H & ~f. t and au are both H & ~cc, with cc = bY | f. cc is then reused as bY & f,
        // and aR as f & ~bY.
        m.cB                = m.H & ~m.f;
        m.cD                = m.H & ~m.f;
        m.cD                = m.bs ^ m.cD;
        m.cD                = m.cD & ~m.br;
        m.cc                = m.bY | m.f;
        m.t                 = m.H & ~m.cc;
        m.au                = m.H & ~m.cc;
        m.au                = m.bs ^ m.au;
        m.bs                = m.H & ~m.cc;
        m.bs                = m.cc ^ m.bs;
        m.cc                = m.bY & m.f;
        m.aR                = m.f & ~m.bY;
        m.cD                = m.aR ^ m.cD;
        m.cD                = m.Z | m.cD;
        m.cD                = m.X ^ m.cD;
        // (H & ~aR) ^ aR equals H | aR, so X = Z | (bO ^ (br & ~(H | aR))). bO still holds H & ~f
        // here and is overwritten on the following lines.
        m.X                 = m.H & ~m.aR;
        m.X                 = m.aR ^ m.X;
        m.X                 = m.br & ~m.X;
        m.X                 = m.bO ^ m.X;
        m.X                 = m.Z | m.X;
        // bO = f & ~aR reduces to f & bY, because aR is f & ~bY.
        m.bO                = m.f & ~m.aR;
        m.aY                = m.br | m.bO;
        m.aN                = m.bO ^ m.aN;
        m.cv                = m.aN ^ m.cv;
        // (H & aR) ^ aR equals aR & ~H. cp, ao, bO and aY all derive from it, and Z ORs in to
        // force ones in cp, ao and cv.
        m.aN                = m.H & m.aR;
        m.aN                = m.aR ^ m.aN;
        m.cp                = m.aN & m.br;
        m.cp                = m.bO ^ m.cp;
        m.cp                = m.Z | m.cp;
        m.ao                = m.aN ^ m.ao;
        m.ao                = m.Z | m.ao;
        m.bO                = m.br | m.aN;
        m.bO                = m.bI ^ m.bO;
        m.cp                = m.bO ^ m.cp;
        m.aY                = m.aN ^ m.aY;
        m.aY                = m.aY & ~m.Z;
        // aN = bY ^ f is formed with bY and f as they are at this point. aN is read several times
        // below and rewritten only at the very end.
        m.aN                = m.bY ^ m.f;
        m.aW                = m.aN ^ m.aW;
        m.aW                = m.aW & ~m.br;
        m.aW                = m.bs ^ m.aW;
        m.aY                = m.aW ^ m.aY;
        m.aY                = m.bt & ~m.aY;
        m.aY                = m.cp ^ m.aY;
        m.bF                = m.aY ^ m.bF;
        m.aY                = m.A & m.bF;
        m.aY                = m.aY & ~m.I;
        m.aY                = m.bb | m.aY;
        m.cp                = m.k ^ m.bF;
        m.aW                = m.A & m.cp;
        m.bs                = m.cp ^ m.A;
        m.bO                = m.k & ~m.bF;
        m.bI                = m.A & m.bO;
        m.bI                = m.k ^ m.bI;
        m.aD                = m.bI | m.I;
        m.aD                = m.k ^ m.aD;
        m.aD                = m.bb | m.aD;
        m.bM                = m.A & m.bO;
        m.by                = m.I & ~m.bM;
        m.by                = m.k ^ m.by;
        m.aa                = m.I & ~m.bM;
        m.aa                = m.cp ^ m.aa;
        m.bM                = m.I & m.bM;
        m.bM                = m.A ^ m.bM;
        m.bM                = m.bM & ~m.bb;
        m.bM                = m.aa ^ m.bM;
        m.aa                = m.A & ~m.bO;
        m.aa                = m.bF ^ m.aa;
        // (A & ~bF) ^ bF equals A | bF. bS is then bb | (A ^ ((A | bF) & ~I)), and b keeps only (A
        // | bF) & ~I.
        m.b                 = m.A & ~m.bF;
        m.b                 = m.bF ^ m.b;
        m.bS                = m.b & ~m.I;
        m.bS                = m.A ^ m.bS;
        m.bS                = m.bb | m.bS;
        m.b                 = m.b & ~m.I;
        // L is updated with (bF & ~ct) ^ aQ, using ct and aQ from the bT block. The new L and h
        // then give these values: ct=h^L; aQ=h&L; aq and aX both equal L & ~h; at=h|L; bx and cq
        // both equal h & ~L. Example with h=1, L=0: ct=1, aq=0, at=1, bx=1, cq=1.
        m.ct                = m.bF & ~m.ct;
        m.ct                = m.aQ ^ m.ct;
        m.L                 = m.ct ^ m.L;
        m.ct                = m.h ^ m.L;
        m.aQ                = m.h & m.L;
        m.aq                = m.L & ~m.aQ;
        m.aX                = m.L & ~m.h;
        m.at                = m.h | m.L;
        m.bx                = m.at & ~m.L;
        m.cq                = m.h & ~m.L;
        m.cl                = m.bF & ~m.cl;
        m.cl                = m.bk ^ m.cl;
        m.aL                = m.cl ^ m.aL;
        m.cl                = m.bF & m.k;
        m.cl                = m.A & m.cl;
        m.cl                = m.bO ^ m.cl;
        m.cl                = m.I & m.cl;
        m.bk                = m.k | m.bF;
        m.ck                = m.A & ~m.bk;
        m.ck                = m.bO ^ m.ck;
        m.ck                = m.ck & ~m.I;
        m.bO                = m.bk ^ m.A;
        m.cl                = m.bO ^ m.cl;
        m.aD                = m.cl ^ m.aD;
        m.aW                = m.bk ^ m.aW;
        m.aW                = m.aW | m.I;
        m.aW                = m.bI ^ m.aW;
        // bG is rebuilt from A, bF, cp, I, k, bb and aW, then gated by c before it reaches bE.
        // Where c is 0, bE receives aD alone. Where c is 1, bE receives aD XOR the complement of
        // the longer term.
        m.ai                = m.bF & ~m.ai;
        m.ai                = m.bG ^ m.ai;
        m.ap                = m.ai ^ m.ap;
        m.ai                = m.A & ~m.bF;
        m.ai                = m.I & ~m.ai;
        m.bG                = m.A & m.bF;
        m.bG                = m.cp ^ m.bG;
        m.bG                = m.bG | m.I;
        m.bG                = m.k ^ m.bG;
        m.bG                = m.bG & ~m.bb;
        m.bG                = m.aW ^ m.bG;
        m.bG                = m.c & ~m.bG;
        m.bG                = m.aD ^ m.bG;
        m.bE                = m.bG ^ m.bE;
        // p is updated before aT is reused. aT then becomes bF & ~k, and ae = bF & ~aT reduces to
        // bF & k.
        m.aT                = m.bF & ~m.aT;
        m.aT                = m.ae ^ m.aT;
        m.p                 = m.aT ^ m.p;
        m.aT                = m.bF & ~m.k;
        m.ae                = m.bF & ~m.aT;
        m.ae                = m.I & ~m.ae;
        m.ae                = m.bb | m.ae;
        m.ae                = m.by ^ m.ae;
        m.ae                = m.c & ~m.ae;
        // b = (c & (ck ^ (bb | (aT ^ b)))) ^ bM is folded into N. Where c is 0, N receives bM
        // alone.
        m.b                 = m.aT ^ m.b;
        m.b                 = m.bb | m.b;
        m.b                 = m.ck ^ m.b;
        m.b                 = m.c & m.b;
        m.b                 = m.bM ^ m.b;
        m.N                 = m.b ^ m.N;
        m.b                 = m.N & m.F;
        m.bM                = m.V & m.b;
        m.bM                = m.N ^ m.bM;
        m.bM                = m.aL & ~m.bM;
        m.ck                = m.V & m.b;
        m.by                = m.V & ~m.N;
        m.by                = m.F ^ m.by;
        m.by                = m.by | m.aL;
        m.bG                = m.N & m.h;
        m.aD                = m.h & ~m.bG;
        m.cE                = m.N ^ m.cE;
        m.aW                = m.V & ~m.N;
        m.cp                = m.N & ~m.h;
        // cl = F ^ N is shared by several chains that each mask V with it. Example for bO with
        // F=1, N=0, V=0, aL=1: cl=1, V & ~cl is 0, XOR F gives 1, AND aL gives 1, and XOR N leaves
        // bO=1.
        m.cl                = m.F ^ m.N;
        m.bO                = m.V & ~m.cl;
        m.bO                = m.F ^ m.bO;
        m.bO                = m.aL & m.bO;
        m.bO                = m.N ^ m.bO;
        m.aE                = m.V & ~m.cl;
        m.aE                = m.b ^ m.aE;
        m.aE                = m.aE & ~m.aL;
        m.cz                = m.V & m.cl;
        m.cm                = m.V & m.cl;
        m.aw                = m.cl ^ m.aw;
        m.aw                = m.aw & ~m.aL;
        m.cj                = m.V & ~m.cl;
        m.cu                = m.N & m.p;
        m.cA                = m.F | m.N;
        m.aW                = m.cA ^ m.aW;
        m.bh                = m.aW | m.aL;
        m.bh                = m.cm ^ m.bh;
        m.bM                = m.aW ^ m.bM;
        m.cA                = m.V & ~m.cA;
        m.cA                = m.b ^ m.cA;
        m.aw                = m.cA ^ m.aw;
        m.cA                = m.aL & m.cA;
        // This is b's last assignment, so the state holds h & ~N in b after the method returns.
        // b's earlier value has already gone into ck, aE and cA.
        m.b                 = m.h & ~m.N;
        m.aW                = m.F & ~m.N;
        m.cz                = m.aW ^ m.cz;
        m.by                = m.cz ^ m.by;
        m.cz                = m.aW | m.aL;
        m.cw                = m.V & ~m.aW;
        m.cs                = m.aW ^ m.cs;
        m.aV                = m.cs & ~m.aL;
        m.aV                = m.cE ^ m.aV;
        m.cs                = m.cs & ~m.aL;
        m.cs                = m.F ^ m.cs;
        m.aW                = m.aW | m.N;
        m.ch                = m.V & m.aW;
        m.ch                = m.ch & ~m.aL;
        m.cj                = m.aW ^ m.cj;
        m.cj                = m.aL & m.cj;
        m.cj                = m.cm ^ m.cj;
        m.cm                = m.V & m.aW;
        m.cm                = m.aW ^ m.cm;
        m.cm                = m.cm & ~m.aL;
        m.cm                = m.cE ^ m.cm;
        // aW = (N | h) & ~h equals N & ~h, the same value cp received above. bZ is then reused as
        // N ^ h.
        m.cE                = m.N | m.h;
        m.aW                = m.cE & ~m.h;
        m.bj                = m.p | m.aW;
        m.bZ                = m.N & ~m.F;
        m.ck                = m.bZ ^ m.ck;
        m.cA                = m.ck ^ m.cA;
        m.ck                = m.ck & ~m.aL;
        m.ck                = m.N ^ m.ck;
        m.cw                = m.bZ ^ m.cw;
        m.cz                = m.cw ^ m.cz;
        m.cw                = m.V & m.bZ;
        m.cw                = m.cl ^ m.cw;
        m.ch                = m.cw ^ m.ch;
        m.am                = m.bZ ^ m.am;
        m.cw                = m.am & ~m.aL;
        m.cw                = m.bZ ^ m.cw;
        m.am                = m.am & ~m.aL;
        m.am                = m.V ^ m.am;
        m.bZ                = m.N ^ m.h;
        // aT here holds bF & ~k. The XOR with H into ae comes only after ai has been folded in.
        m.cl                = m.A & m.aT;
        m.ai                = m.cl ^ m.ai;
        m.ai                = m.ai & ~m.bb;
        m.cl                = m.I & ~m.aT;
        m.cl                = m.bs ^ m.cl;
        m.ai                = m.cl ^ m.ai;
        m.ae                = m.ai ^ m.ae;
        m.ae                = m.ae ^ m.H;
        m.aT                = m.A & ~m.aT;
        m.aT                = m.bk ^ m.aT;
        m.bk                = m.I & ~m.aT;
        m.bk                = m.aa ^ m.bk;
        m.bS                = m.bk ^ m.bS;
        m.bS                = m.c & ~m.bS;
        m.aT                = m.I & m.aT;
        m.aT                = m.bI ^ m.aT;
        m.aY                = m.aT ^ m.aY;
        m.bS                = m.aY ^ m.bS;
        m.T                 = m.bS ^ m.T;
        // bS and aY both start as h & T. bx, which held h & ~L, is reduced to T & ~bx.
        m.bS                = m.h & m.T;
        m.aY                = m.h & m.T;
        m.bx                = m.T & ~m.bx;
        // u receives S. Where bt is 0, the bracketed term clears and u just receives X, which was
        // built from the cB and S chain.
        m.t                 = m.aN ^ m.t;
        m.cC                = m.t ^ m.cC;
        m.cB                = m.aN ^ m.cB;
        m.S                 = m.cB ^ m.S;
        m.X                 = m.S ^ m.X;
        m.S                 = m.H & ~m.aN;
        m.S                 = m.bY ^ m.S;
        m.S                 = m.S & ~m.Z;
        m.S                 = m.au ^ m.S;
        m.S                 = m.bt & ~m.S;
        m.S                 = m.X ^ m.S;
        m.u                 = m.S ^ m.u;
        // S = (e | u) & ~e reduces to u & ~e. au, bY and cB each take K | S as separate copies,
        // and each is changed differently later.
        m.S                 = m.e | m.u;
        m.S                 = m.S & ~m.e;
        m.X                 = m.K | m.S;
        m.X                 = m.e ^ m.X;
        m.au                = m.K | m.S;
        m.bY                = m.K | m.S;
        m.cB                = m.K | m.S;
        m.t                 = m.e & ~m.u;
        m.t                 = m.t & ~m.K;
        m.t                 = m.S ^ m.t;
        m.t                 = m.bK & ~m.t;
        // S becomes u & e and aT becomes e & ~u. S is then set back to u & ~e, the same value as
        // before, because it was overwritten in between.
        m.S                 = m.u & m.e;
        m.aT                = m.e & ~m.S;
        m.bI                = m.K | m.aT;
        m.bI                = m.S ^ m.bI;
        m.S                 = m.u & ~m.e;
        m.au                = m.S ^ m.au;
        m.au                = m.bK & ~m.au;
        m.bk                = m.S & ~m.K;
        m.bk                = m.bK & ~m.bk;
        m.S                 = m.S & ~m.K;
        m.S                 = m.aT ^ m.S;
        m.au                = m.S ^ m.au;
        m.bk                = m.S ^ m.bk;
        m.S                 = m.bK & m.u;
        m.aT                = m.u ^ m.e;
        m.bY                = m.aT ^ m.bY;
        m.S                 = m.bY ^ m.S;
        m.bY                = m.bK & m.aT;
        m.bY                = m.X ^ m.bY;
        // m.m is a CipherState field named m, reached through the alias m. It gates bY, aa, X and
        // aT here and below.
        m.bY                = m.bY & m.m;
        m.X                 = m.K | m.aT;
        m.X                 = m.u ^ m.X;
        m.t                 = m.X ^ m.t;
        m.bY                = m.t ^ m.bY;
        // bu splits bY: t keeps the positions where bu is set and bY is clear, and bY keeps bY &
        // ~bu. Both are XORed with aa and then folded into al and ab. Example with bu=1, bY=0,
        // aa=1: t = 1 ^ 1 = 0, so al is unchanged, while bY = 1 and ab flips.
        m.t                 = m.bu & ~m.bY;
        m.bY                = m.bY & ~m.bu;
        m.X                 = m.K | m.aT;
        m.X                 = m.e ^ m.X;
        m.aa                = m.bK & ~m.X;
        m.aa                = m.cB ^ m.aa;
        m.aa                = m.m & m.aa;
        m.aa                = m.au ^ m.aa;
        m.t                 = m.aa ^ m.t;
        m.al                = m.t ^ m.al;
        // al gates eight pairs of the form (al & x) ^ y or (al & ~x) ^ y. Where al is 0, only y
        // remains: cw=ck, bM=cz, aV=cm, cs=ch, aE=aw, bh=cj, cA=by and am=bO.
        m.cw                = m.al & m.cw;
        m.cw                = m.ck ^ m.cw;
        m.bM                = m.al & m.bM;
        m.bM                = m.cz ^ m.bM;
        m.aV                = m.al & ~m.aV;
        m.aV                = m.cm ^ m.aV;
        m.cs                = m.al & ~m.cs;
        m.cs                = m.ch ^ m.cs;
        m.aE                = m.al & ~m.aE;
        m.aE                = m.aw ^ m.aE;
        m.bh                = m.al & m.bh;
        m.bh                = m.cj ^ m.bh;
        m.cA                = m.al & ~m.cA;
        m.cA                = m.by ^ m.cA;
        m.am                = m.al & m.am;
        m.am                = m.bO ^ m.am;
        m.bY                = m.aa ^ m.bY;
        m.ab                = m.bY ^ m.ab;
        m.X                 = m.bK & ~m.X;
        m.X                 = m.e ^ m.X;
        m.X                 = m.m & ~m.X;
        m.X                 = m.S ^ m.X;
        m.aT                = m.bK & m.aT;
        m.aT                = m.bI ^ m.aT;
        m.aT                = m.m & m.aT;
        m.aT                = m.bk ^ m.aT;
        m.bk                = m.bu & ~m.aT;
        m.bk                = m.X ^ m.bk;
        m.l                 = m.bk ^ m.l;
        // With the new l and P: bk = (l & ~P) ^ P is l | P; bI and S both start as l & P; and S ^
        // P leaves P & ~l. bE then clears bits of S before bY and S are finished.
        m.bk                = m.l & ~m.P;
        m.bk                = m.P ^ m.bk;
        m.bI                = m.l & m.P;
        m.S                 = m.l & m.P;
        m.S                 = m.P ^ m.S;
        m.bY                = m.S & ~m.bE;
        m.bY                = m.bI ^ m.bY;
        m.S                 = m.S & ~m.bE;
        m.bI                = m.l & ~m.P;
        m.aT                = m.aT & ~m.bu;
        m.aT                = m.X ^ m.aT;
        m.aT                = m.aT ^ m.bt;
        // aT, after its XOR with bt, is paired with aF. Example with aT=1, aF=0: X=1; aa and bO,
        // both aT | aF, are 1; aw = aT ^ aF = 1; ch = aT & aF = 0; cm = aF & ~aT = 0; cz = aF &
        // ~cm = 0.
        m.X                 = m.aT & ~m.aF;
        m.aa                = m.X | m.aF;
        m.bO                = m.aT | m.aF;
        m.by                = m.ap | m.bO;
        m.cj                = m.ap | m.bO;
        m.aw                = m.aT ^ m.aF;
        m.ch                = m.aF & m.aT;
        m.cm                = m.aF & ~m.aT;
        m.cj                = m.cm ^ m.cj;
        m.cz                = m.aF & ~m.cm;
        m.ck                = m.H & m.aN;
        m.ck                = m.cc ^ m.ck;
        // bv = cD ^ (bt & (cC ^ (~Z & (bv ^ ck)))) is folded into bC. Where bt is 0, bC receives
        // cD alone.
        m.bv                = m.ck ^ m.bv;
        m.bv                = m.bv & ~m.Z;
        m.bv                = m.cC ^ m.bv;
        m.bv                = m.bt & m.bv;
        m.bv                = m.cD ^ m.bv;
        m.bC                = m.bv ^ m.bC;
        // bv is set to a ^ bC using the new bC, and is kept until it is folded into ca. W, bL, ca
        // and ba are each read before they are overwritten in this run.
        m.bv                = m.a ^ m.bC;
        m.cD                = m.K | m.bC;
        m.cC                = m.bC & ~m.W;
        m.cC                = m.bL ^ m.cC;
        m.cC                = m.E | m.cC;
        m.ck                = m.ba & ~m.bC;
        m.ck                = m.cF ^ m.ck;
        m.ck                = m.E | m.ck;
        m.ca                = m.bC & ~m.ca;
        m.ca                = m.d ^ m.ca;
        m.cC                = m.ca ^ m.cC;
        m.ca                = m.bC & m.o;
        m.ca                = m.s ^ m.ca;
        m.ca                = m.E | m.ca;
        m.ca                = m.bv ^ m.ca;
        m.bL                = m.bC & ~m.bL;
        m.bL                = m.W ^ m.bL;
        m.bL                = m.E | m.bL;
        // (bC & ba) ^ ba equals ba & ~bC, and W ^ (W & ~E) equals W & E. Example with ba=1, bC=0,
        // E=1, M=0: W=1, and bv = (W & E) | M = 1.
        m.W                 = m.bC & m.ba;
        m.W                 = m.ba ^ m.W;
        m.bv                = m.W & ~m.E;
        m.bv                = m.W ^ m.bv;
        m.bv                = m.bv | m.M;
        m.W                 = m.bC & ~m.aP;
        m.s                 = m.be & m.W;
        m.d                 = m.W ^ m.be;
        m.d                 = m.d & m.K;
        m.d                 = m.d & ~m.cF;
        m.cc                = m.W & m.K;
        // r, bv and bi are chained here, so bi's update depends on W, E, M and the new cg. bv is
        // then reset to P ^ bi for the block that follows.
        m.cg                = m.bC & ~m.cg;
        m.cg                = m.bH ^ m.cg;
        m.r                 = m.cg ^ m.r;
        m.bv                = m.r ^ m.bv;
        m.bi                = m.bv ^ m.bi;
        m.bv                = m.P ^ m.bi;
        m.r                 = m.bv ^ m.l;
        m.r                 = m.r | m.bE;
        // (l & ~bv) ^ bv equals l | bv, so bH becomes l | bv | bE.
        m.cg                = m.l & ~m.bv;
        m.bH                = m.l & ~m.bv;
        m.bH                = m.bv ^ m.bH;
        m.bH                = m.bH | m.bE;
        m.t                 = m.bi & ~m.P;
        m.bI                = m.t ^ m.bI;
        m.bI                = m.bE & m.bI;
        m.bI                = m.bk ^ m.bI;
        m.au                = m.bi & ~m.t;
        m.au                = m.l & ~m.au;
        m.au                = m.t ^ m.au;
        m.au                = m.au | m.bE;
        m.cB                = m.l & m.t;
        m.cB                = m.cB & ~m.bE;
        m.ai                = m.t & ~m.bE;
        m.ai                = m.l ^ m.ai;
        m.cl                = m.t ^ m.l;
        m.bs                = m.cl | m.bE;
        m.bs                = m.bk ^ m.bs;
        m.bk                = m.l & ~m.t;
        m.bk                = m.bv ^ m.bk;
        m.bv                = m.bk | m.bE;
        m.bk                = m.bk ^ m.bE;
        // i = P & ~bi, and bi | i reduces to bi | P. These feed aH, cx, cl and ce.
        m.i                 = m.P & ~m.bi;
        m.cg                = m.i ^ m.cg;
        m.S                 = m.cg ^ m.S;
        m.cg                = m.bi | m.i;
        m.aH                = m.l & m.cg;
        m.aH                = m.i ^ m.aH;
        m.cx                = m.bE & m.cg;
        m.cx                = m.cl ^ m.cx;
        m.cl                = m.l & m.cg;
        m.cl                = m.t ^ m.cl;
        m.cl                = m.cl ^ m.bE;
        m.ce                = m.l & m.cg;
        m.ce                = m.bi ^ m.ce;
        m.ce                = m.ce | m.bE;
        m.i                 = m.l & m.i;
        m.i                 = m.t ^ m.i;
        m.ce                = m.i ^ m.ce;
        // l & bi is computed twice, because the first copy is folded into au before i is reset. i
        // then becomes (P & bi) ^ (l & bi), which is bi & (P ^ l).
        m.i                 = m.l & m.bi;
        m.au                = m.i ^ m.au;
        m.i                 = m.l & m.bi;
        m.t                 = m.P & m.bi;
        m.i                 = m.t ^ m.i;
        m.bH                = m.i ^ m.bH;
        m.t                 = m.t ^ m.l;
        m.bv                = m.t ^ m.bv;
        m.t                 = m.bi | m.P;
        m.t                 = m.l & ~m.t;
        m.t                 = m.cg ^ m.t;
        m.t                 = m.t & ~m.bE;
        m.t                 = m.aH ^ m.t;
        m.aS                = m.bC & ~m.aS;
        m.aS                = m.aU ^ m.aS;
        m.aS                = m.aS & ~m.E;
        m.aU                = m.aP ^ m.bC;
        m.cc                = m.aU ^ m.cc;
        m.cc                = m.cF | m.cc;
        // (be & bC) ^ (aP & bC) is bC & (be ^ aP), so aH becomes K | (bC & (be ^ aP)). cg keeps aP
        // & bC, which is still its value when bM is formed far below.
        m.aH                = m.be & m.bC;
        m.cg                = m.aP & m.bC;
        m.aH                = m.cg ^ m.aH;
        m.aH                = m.K | m.aH;
        // (be & ~cg) ^ cg equals be | cg, so i is (be | cg) & ~cF.
        m.i                 = m.be & ~m.cg;
        m.i                 = m.cg ^ m.i;
        m.i                 = m.i & ~m.cF;
        m.bX                = m.be & ~m.cg;
        m.bX                = m.W ^ m.bX;
        m.bX                = m.bX & ~m.K;
        m.bD                = m.be & ~m.cg;
        m.bD                = m.bC ^ m.bD;
        m.bX                = m.bD ^ m.bX;
        m.d                 = m.bX ^ m.d;
        m.d                 = m.bK | m.d;
        m.bX                = m.be & m.cg;
        m.bX                = m.W ^ m.bX;
        m.bX                = m.bX & ~m.K;
        // This bD waits, untouched, until K is rebuilt near the end. Only after that is bD reused.
        m.bD                = m.bC & ~m.cg;
        m.bD                = m.be & ~m.bD;
        m.bU                = m.be & m.cg;
        m.bU                = m.K | m.bU;
        m.bU                = m.aU ^ m.bU;
        m.i                 = m.bU ^ m.i;
        m.d                 = m.i ^ m.d;
        m.bn                = m.d ^ m.bn;
        // The new bn gates many words. (bn & ~cm) ^ cm equals bn | cm. Where bn is 0: aa = ap |
        // cm, d = cm, and i = ap | cm.
        m.aa                = m.bn & m.aa;
        m.aa                = m.cm ^ m.aa;
        m.aa                = m.ap | m.aa;
        m.d                 = m.bn & ~m.cm;
        m.d                 = m.cm ^ m.d;
        m.i                 = m.ap | m.d;
        m.bU                = m.bn & ~m.cm;
        m.aU                = m.bn & m.cm;
        m.aU                = m.aF ^ m.aU;
        m.au                = m.bn & m.au;
        m.au                = m.bv ^ m.au;
        m.bv                = m.bn & m.aT;
        m.bv                = m.aw ^ m.bv;
        m.bQ                = m.ap | m.bv;
        m.bw                = m.ap | m.bv;
        m.an                = m.bn & m.aw;
        m.by                = m.an ^ m.by;
        m.an                = m.bn & m.X;
        m.bN                = m.bn & m.aT;
        m.bN                = m.bN & ~m.ap;
        m.bN                = m.aU ^ m.bN;
        // o receives cB ^ r. Where cf is 0, the r term clears and o receives cB, which is bk ^ (bn
        // & ~cB).
        m.r                 = m.bn & ~m.r;
        m.r                 = m.ai ^ m.r;
        m.r                 = m.cf & m.r;
        m.X                 = m.X ^ m.bn;
        m.X                 = m.ap | m.X;
        m.X                 = m.d ^ m.X;
        // (bn & cm) ^ cm equals cm & ~bn, so d ends as cm & ~bn & ~ap.
        m.d                 = m.bn & m.cm;
        m.d                 = m.cm ^ m.d;
        m.d                 = m.d & ~m.ap;
        m.ai                = m.ap & ~m.bn;
        m.cm                = m.bn & m.cm;
        m.cm                = m.aT ^ m.cm;
        m.cm                = m.ap | m.cm;
        m.aU                = m.bn & ~m.aT;
        m.aU                = m.aF ^ m.aU;
        m.aM                = m.aU & m.ap;
        m.aM                = m.bv ^ m.aM;
        m.bw                = m.aU ^ m.bw;
        m.ch                = m.bn & m.ch;
        m.ch                = m.bO ^ m.ch;
        m.bQ                = m.ch ^ m.bQ;
        m.ch                = m.bn & ~m.aF;
        m.ch                = m.aT ^ m.ch;
        m.cm                = m.ch ^ m.cm;
        m.ce                = m.bn & ~m.ce;
        m.ce                = m.t ^ m.ce;
        m.ch                = m.bn & ~m.aT;
        m.ch                = m.bO ^ m.ch;
        m.cB                = m.bn & ~m.cB;
        m.cB                = m.bk ^ m.cB;
        m.r                 = m.cB ^ m.r;
        m.o                 = m.r ^ m.o;
        m.r                 = m.bn & ~m.aw;
        m.r                 = m.cz ^ m.r;
        m.r                 = m.ap | m.r;
        m.r                 = m.ch ^ m.r;
        m.ch                = m.bn & m.aT;
        m.ch                = m.aT ^ m.ch;
        m.i                 = m.ch ^ m.i;
        m.cl                = m.cl | m.bn;
        m.cl                = m.t ^ m.cl;
        // bb receives bH. Where cf is 0, bH reduces to au.
        m.bH                = m.bn & ~m.bH;
        m.bH                = m.bI ^ m.bH;
        m.bH                = m.bH & m.cf;
        m.bH                = m.au ^ m.bH;
        m.bb                = m.bH ^ m.bb;
        // Where cf is 0, S reduces to the ce read here, so after the XOR with ay, S is ce ^ ay. ce
        // then takes the complement of the final S. Both stay in the state, and ce is not read
        // again in this method.
        m.S                 = m.bn & m.S;
        m.S                 = m.bY ^ m.S;
        m.S                 = m.cf & ~m.S;
        m.S                 = m.ce ^ m.S;
        m.S                 = m.S ^ m.ay;
        m.ce                = ~m.S;
        // Follows the same pattern as S. bs ends with K XORed in, and cl holds its complement. cl
        // is not read again in this method.
        m.bs                = m.bn & ~m.bs;
        m.bs                = m.cx ^ m.bs;
        m.bs                = m.cf & ~m.bs;
        m.bs                = m.cl ^ m.bs;
        m.bs                = m.bs ^ m.K;
        m.cl                = ~m.bs;
        m.aw                = m.aw ^ m.bn;
        m.aa                = m.aw ^ m.aa;
        // bR is read with its incoming value in (bC & bR) ^ cF, and only then rebuilt. The rebuild
        // starts from (be & bC) ^ bC, which is bC & ~be.
        m.bR                = m.bC & m.bR;
        m.bR                = m.cF ^ m.bR;
        m.bL                = m.bR ^ m.bL;
        m.bL                = m.M | m.bL;
        m.bR                = m.be & m.bC;
        m.bR                = m.bC ^ m.bR;
        m.bR                = m.bR & ~m.K;
        m.bR                = m.aP ^ m.bR;
        m.bR                = m.cF | m.bR;
        m.aw                = m.be & ~m.bC;
        m.aw                = m.aw & ~m.K;
        // a, ck and bL chain into Z. bL and ck are then both set to Z & ~ae as separate copies: ck
        // later takes s, and bL takes t.
        m.a                 = m.bC & ~m.a;
        m.a                 = m.B ^ m.a;
        m.ck                = m.a ^ m.ck;
        m.bL                = m.ck ^ m.bL;
        m.Z                 = m.bL ^ m.Z;
        m.bL                = m.Z & ~m.ae;
        m.ck                = m.Z & ~m.ae;
        // ad receives aS. Where M is 1, the bracketed term clears and ad receives cC alone.
        m.av                = m.bC & ~m.av;
        m.av                = m.ba ^ m.av;
        m.av                = m.av & ~m.E;
        m.bA                = m.bC & ~m.bA;
        m.bA                = m.af ^ m.bA;
        m.aS                = m.bA ^ m.aS;
        m.aS                = m.aS & ~m.M;
        m.aS                = m.cC ^ m.aS;
        m.ad                = m.aS ^ m.ad;
        // ad gates four results. Where ad is 0: bu receives cA, am becomes aE ^ cF, aI receives
        // bh, and k receives bM. The complements stored in cs, aE and cw are not read again before
        // return, so they remain in the state.
        m.cs                = m.ad & ~m.cs;
        m.cs                = m.cA ^ m.cs;
        m.bu                = m.cs ^ m.bu;
        m.cs                = ~m.bu;
        m.am                = m.ad & m.am;
        m.am                = m.aE ^ m.am;
        m.am                = m.am ^ m.cF;
        m.aE                = ~m.am;
        m.cw                = m.ad & ~m.cw;
        m.cw                = m.bh ^ m.cw;
        m.aI                = m.cw ^ m.aI;
        m.cw                = ~m.aI;
        m.aV                = m.ad & m.aV;
        m.aV                = m.bM ^ m.aV;
        m.k                 = m.aV ^ m.k;
        // cg is rebuilt three times here, and each value is used right away: first in bM, then in
        // cc, and then in bR. bM reads cg while it still holds aP & bC.
        m.aV                = m.bC ^ m.be;
        m.aH                = m.aV ^ m.aH;
        m.aV                = m.aP | m.bC;
        m.bM                = m.be & ~m.aV;
        m.bM                = m.cg ^ m.bM;
        m.cg                = m.be & m.aV;
        m.cg                = m.aV ^ m.cg;
        m.cg                = m.K | m.cg;
        m.cg                = m.bM ^ m.cg;
        m.s                 = m.aV ^ m.s;
        m.s                 = m.s & ~m.cF;
        m.s                 = m.cg ^ m.s;
        m.cg                = m.be & ~m.aV;
        m.cg                = m.aP ^ m.cg;
        m.cg                = m.cg & ~m.K;
        m.cg                = m.cy ^ m.cg;
        m.cc                = m.cg ^ m.cc;
        m.cg                = m.be & ~m.aV;
        m.cg                = m.W ^ m.cg;
        m.cg                = m.cg & m.K;
        m.cg                = m.aP ^ m.cg;
        m.bR                = m.cg ^ m.bR;
        m.bR                = m.bR | m.bK;
        m.bR                = m.s ^ m.bR;
        // This is f's second update. Everything below that reads f uses the new value. For
        // example, s = f & ~ae, and cg = Z & ~(f & ~s) reduces to Z & f & ae.
        m.f                 = m.bR ^ m.f;
        m.bR                = m.f & ~m.aG;
        m.s                 = m.f & ~m.ae;
        m.cg                = m.f & ~m.s;
        m.cg                = m.Z & ~m.cg;
        m.ck                = m.s ^ m.ck;
        m.W                 = m.s ^ m.Z;
        m.cy                = m.Z & m.s;
        m.bM                = m.Z & m.s;
        m.bh                = m.f & ~m.aG;
        m.bh                = m.v ^ m.bh;
        m.cA                = m.f & ~m.v;
        m.aS                = m.f ^ m.v;
        m.cC                = m.aG | m.aS;
        m.bA                = m.aS & ~m.aG;
        m.af                = m.aG | m.aS;
        m.ba                = m.aS & ~m.aG;
        m.a                 = m.Z & m.f;
        m.cx                = m.Z & ~m.f;
        m.bY                = m.aG | m.f;
        m.bY                = m.aS ^ m.bY;
        m.aS                = m.v | m.f;
        m.bH                = m.aG | m.aS;
        m.aS                = m.aS & ~m.v;
        m.au                = m.aG | m.aS;
        m.bH                = m.aS ^ m.bH;
        m.aS                = m.Z & m.f;
        m.bI                = m.Z & ~m.f;
        // t = ae | f feeds ch, cz and cB. bL, still Z & ~ae, becomes aT & ~(t ^ bL).
        m.t                 = m.ae | m.f;
        m.ch                = m.t ^ m.Z;
        m.cz                = m.Z & ~m.t;
        m.cz                = m.ae ^ m.cz;
        m.cB                = m.Z & ~m.t;
        m.bL                = m.t ^ m.bL;
        m.bL                = m.aT & ~m.bL;
        m.t                 = m.Z & ~m.f;
        m.t                 = m.s ^ m.t;
        // v & ~(f & v) reduces to v & ~f. bJ, still aG | v from much earlier, receives f & v.
        m.bk                = m.f & m.v;
        m.bO                = m.v & ~m.bk;
        m.cC                = m.bO ^ m.cC;
        m.ba                = m.bO ^ m.ba;
        m.aU                = m.aG | m.bO;
        m.aU                = m.bO ^ m.aU;
        m.bJ                = m.bk ^ m.bJ;
        // bk = ae & ~f, so bv = bk | f reduces to ae | f. Z then splits bk into the parts used by
        // bO, bv and as.
        m.bk                = m.ae & ~m.f;
        m.bO                = m.Z & ~m.bk;
        m.cg                = m.bk ^ m.cg;
        m.aS                = m.bk ^ m.aS;
        m.bM                = m.bk ^ m.bM;
        m.bv                = m.bk | m.f;
        m.cy                = m.bv ^ m.cy;
        m.bO                = m.bv ^ m.bO;
        m.bO                = m.aT & m.bO;
        m.bv                = m.Z & ~m.bk;
        m.bv                = m.bk ^ m.bv;
        m.as                = m.Z & m.bk;
        m.as                = m.s ^ m.as;
        m.bI                = m.bk ^ m.bI;
        m.cb                = m.bk ^ m.Z;
        m.aK                = m.Z & m.f;
        m.aK                = m.ae ^ m.aK;
        m.aJ                = m.ae ^ m.f;
        m.R                 = m.Z & m.aJ;
        m.R                 = m.ae ^ m.R;
        m.aO                = m.aJ ^ m.Z;
        m.cx                = m.aJ ^ m.cx;
        m.aJ                = m.v & ~m.f;
        m.bR                = m.aJ ^ m.bR;
        m.ar                = m.f ^ m.aG;
        // aV held aP | bC, so clearing bC leaves aP & ~bC. K is rebuilt using the old K and the bD
        // saved long before, then gated by cF and bK, and finally folded into bl.
        m.aV                = m.aV & ~m.bC;
        m.K                 = m.K | m.aV;
        m.K                 = m.bD ^ m.K;
        m.K                 = m.K & ~m.cF;
        m.bD                = m.be & ~m.bC;
        m.bD                = m.bC ^ m.bD;
        m.bX                = m.bD ^ m.bX;
        m.K                 = m.bX ^ m.K;
        m.K                 = m.K & ~m.bK;
        m.K                 = m.cc ^ m.K;
        m.bl                = m.K ^ m.bl;
        // K, cc, bX, bD, bo and bf all become simple aL/bl combinations. J becomes (aL & ~bl) ^
        // aL, which is aL & bl, and is then limited by bi and bE. Example with aL=1, bl=1, bi=1,
        // bE=1: J goes 0, 1, 1, 0.
        m.K                 = m.aL & ~m.bl;
        m.cc                = m.aL ^ m.bl;
        m.bX                = m.bl | m.aL;
        m.bD                = m.aL & ~m.bl;
        m.bo                = m.bl | m.aL;
        m.bf                = m.aL & ~m.bl;
        m.J                 = m.aL & ~m.bl;
        m.J                 = m.aL ^ m.J;
        m.J                 = m.J & m.bi;
        m.J                 = m.bE & ~m.J;
        m.aA                = m.bC & ~m.aA;
        m.aA                = m.B ^ m.aA;
        m.av                = m.aA ^ m.av;
        m.av                = m.av | m.M;
        m.av                = m.ca ^ m.av;
        // D is read with its old value everywhere above. From here on it holds the new value, and
        // the block below is built from the new D together with L, T, h and ab.
        m.D                 = m.av ^ m.D;
        m.av                = m.at & ~m.D;
        m.av                = m.L ^ m.av;
        m.av                = m.T | m.av;
        // (cq & ~D) ^ cq equals cq & D, and (D | L) ^ L equals D & ~L.
        m.ca                = m.cq & ~m.D;
        m.ca                = m.cq ^ m.ca;
        m.aA                = m.ca & ~m.T;
        m.cA                = m.cA & m.D;
        m.cA                = m.aU ^ m.cA;
        m.cA                = m.L & m.cA;
        m.B                 = m.D | m.at;
        m.B                 = m.h ^ m.B;
        m.B                 = m.T & ~m.B;
        m.bA                = m.D & ~m.bA;
        m.bA                = m.bH ^ m.bA;
        m.bH                = m.aX & ~m.D;
        m.bV                = m.D | m.L;
        m.bV                = m.L ^ m.bV;
        // ab selects per bit for bS, bg and aA. Where ab is 0, bS and bg reduce to aA and n, and
        // aA reduces to bx.
        m.aA                = m.bV ^ m.aA;
        m.bS                = m.bV ^ m.bS;
        m.bS                = m.ab & ~m.bS;
        m.bS                = m.aA ^ m.bS;
        m.bV                = m.bV & ~m.T;
        m.aA                = m.D | m.h;
        m.bg                = m.T & ~m.aA;
        m.bg                = m.aX ^ m.bg;
        m.bg                = m.ab & m.bg;
        m.n                 = m.T & ~m.aA;
        m.n                 = m.bH ^ m.n;
        m.bg                = m.n ^ m.bg;
        m.aA                = m.T & ~m.aA;
        m.aA                = m.L ^ m.aA;
        m.aA                = m.ab & ~m.aA;
        m.aq                = m.D | m.aq;
        m.aq                = m.at ^ m.aq;
        m.bx                = m.aq ^ m.bx;
        m.aA                = m.bx ^ m.aA;
        m.bx                = m.ct ^ m.D;
        m.bV                = m.bx ^ m.bV;
        m.cC                = m.cC & ~m.D;
        m.cC                = m.aU ^ m.cC;
        m.cC                = m.L & ~m.cC;
        m.aU                = m.aQ & ~m.D;
        m.aU                = m.cq ^ m.aU;
        m.aY                = m.aU ^ m.aY;
        m.aY                = m.ab & m.aY;
        m.av                = m.aU ^ m.av;
        m.aQ                = m.aQ & ~m.D;
        m.aQ                = m.T & ~m.aQ;
        m.aQ                = m.bx ^ m.aQ;
        m.bh                = m.D & m.bh;
        // ar is read as f ^ aG here and only then replaced by T | D, which the next line uses.
        m.bh                = m.ar ^ m.bh;
        m.ar                = m.T | m.D;
        m.aY                = m.ar ^ m.aY;
        m.af                = m.D | m.af;
        m.af                = m.aJ ^ m.af;
        m.af                = m.L & m.af;
        m.af                = m.bh ^ m.af;
        m.aJ                = m.D & m.aJ;
        m.aJ                = m.au ^ m.aJ;
        m.aJ                = m.L & ~m.aJ;
        m.aJ                = m.bA ^ m.aJ;
        m.bA                = m.cq & ~m.D;
        m.bA                = m.ct ^ m.bA;
        m.bA                = m.bA & ~m.T;
        m.bA                = m.ca ^ m.bA;
        m.bA                = m.ab & ~m.bA;
        m.bR                = m.D & m.bR;
        m.bR                = m.bY ^ m.bR;
        m.cC                = m.bR ^ m.cC;
        m.ba                = m.D & ~m.ba;
        m.ba                = m.bJ ^ m.ba;
        m.cA                = m.ba ^ m.cA;
        m.ba                = m.at & ~m.D;
        m.ba                = m.aX ^ m.ba;
        m.ba                = m.ba & ~m.T;
        m.ba                = m.bx ^ m.ba;
        m.bA                = m.ba ^ m.bA;
        m.ct                = m.D | m.ct;
        m.ct                = m.at ^ m.ct;
        m.B                 = m.ct ^ m.B;
        m.B                 = m.ab & ~m.B;
        m.B                 = m.bV ^ m.B;
        // (h & ~D) ^ h equals h & D, so bV = av ^ (ab & (D ^ ((h & D) & ~T))).
        m.bV                = m.h & ~m.D;
        m.bV                = m.h ^ m.bV;
        m.bV                = m.bV & ~m.T;
        m.bV                = m.D ^ m.bV;
        m.bV                = m.ab & m.bV;
        m.bV                = m.av ^ m.bV;
        m.cq                = m.cq & ~m.D;
        m.cq                = m.cq & m.T;
        m.cq                = m.ab & ~m.cq;
        m.cq                = m.aQ ^ m.cq;
        // aQ becomes be & aP & ~bC, and x receives the combination of cD and aw built from it.
        // Where bK is 1, cD's term clears and x receives aw alone.
        m.aQ                = m.aP & ~m.bC;
        m.aQ                = m.be & m.aQ;
        m.cD                = m.aQ ^ m.cD;
        m.cD                = m.cF | m.cD;
        m.cD                = m.aV ^ m.cD;
        m.cD                = m.cD & ~m.bK;
        m.aw                = m.aQ ^ m.aw;
        m.aw                = m.cF | m.aw;
        m.aw                = m.aH ^ m.aw;
        m.cD                = m.aw ^ m.cD;
        m.x                 = m.cD ^ m.x;
        // aN still holds bY ^ f from the middle of the method, from before f's second update. The
        // state therefore keeps H & ~(that earlier value), not a value based on the final f.
        m.aN                = m.H & ~m.aN;
    }

    /**
     * Stores the given state as is and reads none of its fields. A null or not-yet-filled state
     * therefore only shows up when permute runs.
     */
    SliceCipher(CipherState context)
    {
        this.context = context;
    }

}
