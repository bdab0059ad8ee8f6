/*
 * Evaluates one fixed Boolean circuit over the word fields of a shared CipherState. Each bit
 * position of those words is an independent lane, so a single call runs the same gates on every
 * lane at once. The constructor keeps the state reference, and permute then applies a
 * straight-line run of AND, AND-NOT, OR and XOR assignments with no branches or loops. Many fields
 * serve as scratch registers that are overwritten and read again. Selected fields are updated by
 * XOR and then steer the next block of gates, so the order of statements is the whole contract.
 */
package unnamed;

/**
 * Holds no data of its own: every input, temporary and result of the circuit is a field of the
 * CipherState it was built with, so any other object holding the same state sees each write made
 * here.
 */
final class BitslicedRound implements BlockTransform {
	/**
	 * Shared reference assigned as given by the constructor; permute both reads and overwrites its
	 * fields, so the object's behaviour depends on the field values present when permute is
	 * entered.
	 */
	final CipherState state;
	
	/**
	 * No null check is made, so a null argument is accepted here and fails only with a
	 * NullPointerException at the first field access inside permute.
	 */
	BitslicedRound(CipherState state) {
		this.state = state;
	}
	
	// Runs a fixed AND/OR/XOR network over the shared state words; the buffers are not touched.
	@Override
	public void permute(byte[] input, byte[] output) {
		// The first gates combine wordD, wordT, wordAb and wordAZ. Several assignments read a
		// field's value from before the call, as the XOR into wordBT just below does. The result
		// therefore depends on what the state held on entry, not only on these four words.
		state.wordBo = state.wordD & ~state.wordT;
		state.wordBT = state.wordBo ^ state.wordBT;
		state.wordBo = state.wordAb | state.wordT;
		state.wordBo = state.wordAZ ^ state.wordBo;
		state.wordAK = state.wordT ^ state.wordD;
		state.wordBL = state.wordAK ^ state.wordAb;
		state.wordAz = state.wordAK & ~state.wordAb;
		state.wordBJ = state.wordT & state.wordD;
		// These two lines together leave wordBK equal to wordBJ & wordAb, because X ^ (X & ~Y) is
		// X & Y. Trace for one bit with BJ=1 and Ab=0: BJ & ~Ab is 1, then 1 ^ 1 gives 0, which
		// matches 1 & 0.
		state.wordBK = state.wordBJ & ~state.wordAb;
		state.wordBK = state.wordBJ ^ state.wordBK;
		state.wordCd = state.wordAb | state.wordBJ;
		state.wordCd = state.wordAZ ^ state.wordCd;
		// Recomputes wordAb | wordBJ, the value wordCd held one step before its XOR with wordAZ.
		// The term is needed again and wordCd no longer holds it, so it is rebuilt into wordBi.
		state.wordBi = state.wordAb | state.wordBJ;
		state.wordBa = state.wordD & ~state.wordBJ;
		state.wordAp = state.wordAb | state.wordBa;
		state.wordAp = state.wordAZ ^ state.wordAp;
		state.wordCi = state.wordBJ & ~state.wordAb;
		state.wordCi = state.wordT ^ state.wordCi;
		state.wordBz = state.wordBJ & ~state.wordAb;
		state.wordBz = state.wordD ^ state.wordBz;
		// Starts a separate chain that updates wordAE and wordAu in place from wordI, wordAV,
		// wordAW and wordY. Each in-place step reads the value written by the step just before it,
		// so swapping any two lines changes the lane results.
		state.wordAE = state.wordAE & ~state.wordI;
		state.wordAE = state.wordAV ^ state.wordAE;
		state.wordAu = state.wordI | state.wordAu;
		state.wordAu = state.wordAW ^ state.wordAu;
		state.wordAu = state.wordY & ~state.wordAu;
		state.wordAu = state.wordAE ^ state.wordAu;
		// wordh is updated by XOR instead of being overwritten. Its new value acts as a mask in
		// many later gates, and it is folded once more near the end of the method. Uses in between
		// see this first update.
		state.wordh = state.wordAu ^ state.wordh;
		// wordAu's earlier value has already gone into wordh, so the field becomes scratch for a
		// new chain that runs through wordBD, wordAv and wordAH and ends in the XOR update of
		// wordz.
		state.wordAu = state.wordA & state.wordI;
		state.wordAu = state.wordc ^ state.wordAu;
		state.wordBD = state.wordAu ^ state.wordBD;
		state.wordAv = state.wordBD ^ state.wordAv;
		state.wordAH = state.wordAv ^ state.wordAH;
		state.wordz = state.wordAH ^ state.wordz;
		// Right after wordz changes, the following lines build small terms from wordz and wordr.
		// These lines must come after that update, or they would mix the old wordz into the new
		// terms.
		state.wordAH = state.wordr & ~state.wordz;
		state.wordAv = state.wordz | state.wordr;
		// wordAv and wordBD both start from wordz | wordr but diverge afterwards. The XOR with
		// wordr on the next line turns wordBD into wordz & ~wordr: with z=1 and r=0 the OR is 1
		// and 0 ^ 1 is 1, while with z=1 and r=1 the result is 1 ^ 1, which is 0.
		state.wordBD = state.wordz | state.wordr;
		state.wordBD = state.wordr ^ state.wordBD;
		state.wordBD = state.wordH & ~state.wordBD;
		state.wordBD = state.wordBD & ~state.wordj;
		state.wordBc = state.wordz | state.wordBc;
		// A larger cluster builds wordAf from wordBn, wordBZ and wordBC. It then pairs wordAf
		// repeatedly with wordP, wordH and wordd to make the partial terms that later fold into
		// wordBb, worda, wordo and wordK.
		state.wordBn = state.wordBn & ~state.wordI;
		state.wordBn = state.wordBZ ^ state.wordBn;
		state.wordBC = state.wordBn ^ state.wordBC;
		state.wordAf = state.wordBC ^ state.wordAf;
		state.wordBC = state.wordAf & state.wordP;
		state.wordBR = state.wordBC ^ state.wordBR;
		state.wordBR = state.wordBR | state.wordd;
		state.wordBR = state.wordAf ^ state.wordBR;
		// These two lines leave wordBn equal to wordBC & ~wordH, since X ^ (Y & X) is X & ~Y.
		// Example: BC=1 and H=1 give 1 ^ 1, which is 0, and BC=1 and H=0 give 1 ^ 0, which is 1.
		state.wordBn = state.wordH & state.wordBC;
		state.wordBn = state.wordBC ^ state.wordBn;
		state.wordAY = state.wordBn ^ state.wordAY;
		state.wordAY = state.wordz | state.wordAY;
		state.wordBn = state.wordP & ~state.wordBC;
		// wordBZ and wordAu receive the same value, wordH & ~wordBn. wordAu is narrowed further by
		// wordd, while wordBZ keeps the plain term until it is rebuilt below.
		state.wordBZ = state.wordH & ~state.wordBn;
		state.wordAu = state.wordH & ~state.wordBn;
		state.wordAu = state.wordd & ~state.wordAu;
		state.wordAE = state.wordBn ^ state.wordH;
		state.wordAW = state.wordP & ~state.wordAf;
		state.wordAW = state.wordH & state.wordAW;
		state.wordAV = state.wordd & ~state.wordAW;
		state.wordBp = state.wordAf ^ state.wordBp;
		state.wordAw = state.wordBp | state.wordd;
		state.wordAw = state.wordz | state.wordAw;
		state.wordAw = state.wordBp ^ state.wordAw;
		state.wordAw = state.wordX | state.wordAw;
		state.wordBp = state.wordH & state.wordAf;
		state.wordAe = state.wordBp & ~state.wordd;
		state.wordBu = state.wordAf & ~state.wordP;
		state.wordBY = state.wordBu ^ state.wordBY;
		state.wordBu = state.wordd & state.wordBY;
		state.wordBu = state.wordz | state.wordBu;
		state.wordBI = state.wordAf | state.wordP;
		state.wordAo = state.wordBI ^ state.wordAo;
		state.wordAu = state.wordAo ^ state.wordAu;
		state.wordAY = state.wordAu ^ state.wordAY;
		state.wordAV = state.wordBI ^ state.wordAV;
		state.wordAV = state.wordAV & ~state.wordz;
		state.wordAu = state.wordd & ~state.wordAf;
		state.wordAo = state.wordAf ^ state.wordP;
		state.wordAD = state.wordH & state.wordAo;
		state.wordAD = state.wordBn ^ state.wordAD;
		state.wordAD = state.wordd & ~state.wordAD;
		state.wordAD = state.wordBp ^ state.wordAD;
		state.wordAD = state.wordAD & ~state.wordz;
		state.wordAD = state.wordAe ^ state.wordAD;
		state.wordAD = state.wordX | state.wordAD;
		state.wordAD = state.wordAY ^ state.wordAD;
		// Folds the finished wordAD into wordBb with XOR. wordBb later masks gates such as those
		// that form wordBt, wordBE and wordAS near the end of the method.
		state.wordBb = state.wordAD ^ state.wordBb;
		state.wordBN = state.wordAo ^ state.wordBN;
		state.wordBN = state.wordBN ^ state.wordd;
		state.wordBZ = state.wordAo ^ state.wordBZ;
		state.wordBZ = state.wordBZ & ~state.wordd;
		state.wordBZ = state.wordAE ^ state.wordBZ;
		state.wordBc = state.wordBZ ^ state.wordBc;
		state.wordBZ = state.wordd & state.wordAo;
		state.wordBZ = state.wordAE ^ state.wordBZ;
		state.wordAV = state.wordBZ ^ state.wordAV;
		state.wordBZ = state.wordH & state.wordAo;
		state.wordBZ = state.wordBC ^ state.wordBZ;
		state.wordBZ = state.wordBZ | state.wordd;
		state.wordBZ = state.wordBY ^ state.wordBZ;
		state.wordBu = state.wordBZ ^ state.wordBu;
		state.wordBu = state.wordBu & ~state.wordX;
		state.wordBu = state.wordBc ^ state.wordBu;
		// worda is updated here and then appears in many later OR and AND-NOT gates, for example
		// with wordAk, wordG and wordBm. Code placed before this line would see the old worda.
		state.worda = state.wordBu ^ state.worda;
		state.wordBu = state.wordH & ~state.wordAo;
		state.wordBu = state.wordBI ^ state.wordBu;
		state.wordBu = state.wordBu | state.wordd;
		state.wordBu = state.wordAW ^ state.wordBu;
		state.wordBu = state.wordBu & ~state.wordz;
		state.wordBu = state.wordBN ^ state.wordBu;
		state.wordAw = state.wordBu ^ state.wordAw;
		state.wordo = state.wordAw ^ state.wordo;
		state.wordBO = state.wordAo ^ state.wordBO;
		state.wordAu = state.wordBO ^ state.wordAu;
		state.wordAu = state.wordz | state.wordAu;
		state.wordAu = state.wordBR ^ state.wordAu;
		state.wordAu = state.wordAu | state.wordX;
		state.wordAu = state.wordAV ^ state.wordAu;
		// wordK receives its XOR update, and the next line already reads the new value as wordg |
		// wordK. Later gates built from wordC, wordg and wordK depend on this order.
		state.wordK = state.wordAu ^ state.wordK;
		state.wordAu = state.wordg | state.wordK;
		// The chain through wordAh and wordBA ends in the XOR update of wordW. The lines that
		// follow then use W & ~X forms on wordBU, wordBB and wordAP, each of which reads its own
		// previous value first.
		state.wordAh = state.wordBA | state.wordAh;
		state.wordAh = state.words ^ state.wordAh;
		state.wordW = state.wordAh ^ state.wordW;
		state.wordAs = state.wordAs & state.wordW;
		state.wordAs = state.wordBt ^ state.wordAs;
		state.wordBU = state.wordW & ~state.wordBU;
		state.wordBU = state.wordBs ^ state.wordBU;
		state.wordBU = state.wordBU & ~state.wordAI;
		state.wordBB = state.wordW & ~state.wordBB;
		state.wordBB = state.wordBX ^ state.wordBB;
		state.wordAP = state.wordW & ~state.wordAP;
		state.wordAP = state.wordBk ^ state.wordAP;
		state.wordAP = state.wordAI | state.wordAP;
		state.wordAP = state.wordAs ^ state.wordAP;
		// wordL is updated by XOR, and the long block that follows combines it with wordAZ,
		// wordBQ, wordh, wordv and wordf. wordL is folded a second time much later, and the terms
		// built between the two updates use this first value.
		state.wordL = state.wordAP ^ state.wordL;
		state.wordAP = state.wordL | state.wordAZ;
		state.wordAP = state.wordCb ^ state.wordAP;
		state.wordAP = state.wordh & ~state.wordAP;
		state.wordBL = state.wordBL ^ state.wordL;
		state.wordCb = state.wordL & ~state.wordBQ;
		state.wordCb = state.wordBK ^ state.wordCb;
		// With the next line this leaves wordAs equal to wordCb & ~wordh. Example: Cb=1 and h=1
		// give 1 ^ 1, which is 0, so the bit survives only where wordh is 0. The result is then
		// masked by wordAj.
		state.wordAs = state.wordCb & state.wordh;
		state.wordAs = state.wordCb ^ state.wordAs;
		state.wordAs = state.wordAj & ~state.wordAs;
		state.wordBi = state.wordL | state.wordBi;
		state.wordBi = state.wordAz ^ state.wordBi;
		state.wordBi = state.wordh & state.wordBi;
		state.wordCd = state.wordCd & ~state.wordL;
		state.wordCd = state.wordAL ^ state.wordCd;
		state.wordCd = state.wordh & ~state.wordCd;
		state.wordBo = state.wordL & ~state.wordBo;
		state.wordBo = state.wordBQ ^ state.wordBo;
		state.wordCd = state.wordBo ^ state.wordCd;
		state.wordCc = state.wordCc & ~state.wordL;
		state.wordCc = state.wordAb ^ state.wordCc;
		state.wordAP = state.wordCc ^ state.wordAP;
		state.wordAP = state.wordAj & state.wordAP;
		state.wordBK = state.wordBK & ~state.wordL;
		state.wordBK = state.wordBJ ^ state.wordBK;
		state.wordBK = state.wordh & ~state.wordBK;
		state.wordBK = state.wordBL ^ state.wordBK;
		state.wordAP = state.wordBK ^ state.wordAP;
		// wordc is updated here. wordAP, wordBK and wordCc below each receive the same wordBF |
		// wordc but are consumed differently later. wordBo ends as wordBF ^ (wordc | wordBF),
		// which equals wordc & ~wordBF.
		state.wordc = state.wordAP ^ state.wordc;
		state.wordAP = state.wordBF | state.wordc;
		state.wordBK = state.wordBF | state.wordc;
		state.wordBL = state.wordBF & ~state.wordc;
		state.wordCc = state.wordBF | state.wordc;
		state.wordBo = state.wordc | state.wordBF;
		state.wordBo = state.wordBF ^ state.wordBo;
		state.wordAZ = state.wordL | state.wordAZ;
		state.wordAZ = state.wordBT ^ state.wordAZ;
		state.wordAp = state.wordL | state.wordAp;
		state.wordAp = state.wordBQ ^ state.wordAp;
		state.wordBi = state.wordAp ^ state.wordBi;
		state.wordAp = state.wordv & ~state.wordL;
		state.wordBQ = state.wordBQ & ~state.wordL;
		state.wordBQ = state.wordCi ^ state.wordBQ;
		state.wordCi = state.wordL | state.wordf;
		// wordBT and wordAL both start as wordv & wordCi, taken before wordCi is narrowed by
		// ~wordf. The two copies then pick up different terms.
		state.wordBT = state.wordv & state.wordCi;
		state.wordAL = state.wordv & state.wordCi;
		state.wordCi = state.wordCi & ~state.wordf;
		state.wordBT = state.wordCi ^ state.wordBT;
		state.wordBT = state.wordD & ~state.wordBT;
		state.wordCi = state.wordv & ~state.wordL;
		state.wordCb = state.wordv & state.wordL;
		state.wordBk = state.wordf & ~state.wordL;
		state.wordAL = state.wordBk ^ state.wordAL;
		state.wordAX = state.wordAL ^ state.wordAX;
		state.wordAX = state.wordAG & state.wordAX;
		state.wordBk = state.wordv & state.wordBk;
		state.wordBk = state.wordf ^ state.wordBk;
		state.wordAL = state.wordL & state.wordf;
		state.wordCb = state.wordAL ^ state.wordCb;
		state.wordCb = state.wordD & ~state.wordCb;
		state.wordCb = state.wordBk ^ state.wordCb;
		state.wordBX = state.wordv & state.wordAL;
		state.wordBX = state.wordD & ~state.wordBX;
		state.wordBX = state.wordBq ^ state.wordBX;
		state.wordAX = state.wordBX ^ state.wordAX;
		state.wordBX = state.wordAX | state.wordBr;
		state.wordAX = state.wordBr & state.wordAX;
		state.wordBq = state.wordv & ~state.wordAL;
		state.wordBq = state.wordD & ~state.wordBq;
		state.wordBs = state.wordv & ~state.wordAL;
		state.wordBs = state.wordL ^ state.wordBs;
		state.wordAS = state.wordBs ^ state.wordAS;
		state.wordAS = state.wordAG & ~state.wordAS;
		state.wordCi = state.wordAL ^ state.wordCi;
		state.wordBs = state.wordD & state.wordCi;
		state.wordBs = state.wordBk ^ state.wordBs;
		state.wordBs = state.wordAG & ~state.wordBs;
		state.wordCi = state.wordD & state.wordCi;
		state.wordAL = state.wordf & ~state.wordAL;
		state.wordAp = state.wordAL ^ state.wordAp;
		state.wordCi = state.wordAp ^ state.wordCi;
		state.wordCi = state.wordAG & ~state.wordCi;
		state.wordCi = state.wordCb ^ state.wordCi;
		state.wordAL = state.wordv & ~state.wordAL;
		state.wordAL = state.wordL ^ state.wordAL;
		state.wordBT = state.wordAL ^ state.wordBT;
		state.wordAS = state.wordBT ^ state.wordAS;
		state.wordBT = state.wordAS | state.wordBr;
		state.wordBT = state.wordCi ^ state.wordBT;
		// wordBT also takes in wordW, so it depends on the XOR update of wordW above. The next
		// line reads this combined value to mask wordCc.
		state.wordBT = state.wordBT ^ state.wordW;
		state.wordCc = state.wordBT & ~state.wordCc;
		state.wordAS = state.wordBr & state.wordAS;
		state.wordAS = state.wordCi ^ state.wordAS;
		// wordI receives its XOR update here, although early gates of this method had already read
		// the entry value of wordI. Later uses, for example with wordAs, wordAg and wordA, see the
		// updated value.
		state.wordI = state.wordAS ^ state.wordI;
		state.wordAS = state.wordBo & ~state.wordI;
		state.wordBq = state.wordAL ^ state.wordBq;
		state.wordBs = state.wordBq ^ state.wordBs;
		state.wordAX = state.wordBs ^ state.wordAX;
		// wordAa and wordAk are both XOR-updated from the wordBs branch. wordAk is then paired
		// with worda: wordBX ends as worda ^ (wordAk & ~worda), which is worda | wordAk.
		state.wordAa = state.wordAX ^ state.wordAa;
		state.wordBX = state.wordBs ^ state.wordBX;
		state.wordAk = state.wordBX ^ state.wordAk;
		state.wordBX = state.wordAk & ~state.worda;
		state.wordBX = state.worda ^ state.wordBX;
		state.wordBs = state.wordAk & state.worda;
		state.wordAK = state.wordL | state.wordAK;
		state.wordAK = state.wordBz ^ state.wordAK;
		state.wordAK = state.wordh & ~state.wordAK;
		state.wordAK = state.wordBQ ^ state.wordAK;
		state.wordAs = state.wordAK ^ state.wordAs;
		state.wordw = state.wordAs ^ state.wordw;
		state.wordAU = state.wordL | state.wordAU;
		state.wordAU = state.wordAz ^ state.wordAU;
		state.wordAU = state.wordh & ~state.wordAU;
		state.wordAU = state.wordBa ^ state.wordAU;
		state.wordAU = state.wordAj & ~state.wordAU;
		state.wordAU = state.wordBi ^ state.wordAU;
		// After worde is updated, the next lines derive its pairings with wordu. wordBi becomes
		// wordu & ~worde, because wordAU is worde & wordu. wordAX becomes worde & ~wordu, the same
		// value as wordBa, because wordBz is wordu | worde.
		state.worde = state.wordAU ^ state.worde;
		state.wordAU = state.worde & state.wordu;
		state.wordBi = state.wordu & ~state.wordAU;
		state.wordBa = state.worde & ~state.wordu;
		state.wordAz = state.wordBa & ~state.wordK;
		state.wordAs = state.wordu & ~state.worde;
		state.wordAK = state.wordK & state.wordAs;
		state.wordBQ = state.worde ^ state.wordu;
		state.wordBz = state.wordu | state.worde;
		state.wordAX = state.wordBz & ~state.wordu;
		state.wordBJ = state.wordL | state.wordBJ;
		state.wordBJ = state.wordBj ^ state.wordBJ;
		state.wordBJ = state.wordBJ & state.wordh;
		state.wordBJ = state.wordAZ ^ state.wordBJ;
		state.wordBJ = state.wordBJ & state.wordAj;
		state.wordBJ = state.wordCd ^ state.wordBJ;
		// wordq is updated here and is paired with wordG once wordG changes below. Moving this
		// line after those gates would feed them the old wordq.
		state.wordq = state.wordBJ ^ state.wordq;
		state.wordBd = state.wordW & ~state.wordBd;
		state.wordBd = state.wordn ^ state.wordBd;
		state.wordBd = state.wordAI | state.wordBd;
		state.wordBh = state.wordW & state.wordBh;
		state.wordBh = state.wordBg ^ state.wordBh;
		state.wordBU = state.wordBh ^ state.wordBU;
		// First of two XOR updates of wordp. The block that follows, with wordN, wordAj, wordF and
		// wordx, reads this value. The second update happens only after wordO is formed far below.
		state.wordp = state.wordBU ^ state.wordp;
		state.wordBU = state.wordp ^ state.wordN;
		state.wordBh = state.wordBU & state.wordF;
		state.wordBh = state.wordBV ^ state.wordBh;
		state.wordAt = state.wordBh ^ state.wordAt;
		state.wordBh = state.wordp & ~state.wordAj;
		state.wordBV = state.wordAj | state.wordBh;
		state.wordBV = state.wordBV & ~state.wordN;
		// These two lines reduce wordBg to wordBh & wordN: wordBh ^ (wordBh & ~wordN). With Bh=1
		// and N=0 the result is 1 ^ 1, which is 0. The result is then masked by wordF.
		state.wordBg = state.wordBh & ~state.wordN;
		state.wordBg = state.wordBh ^ state.wordBg;
		state.wordBg = state.wordBg & state.wordF;
		state.wordn = state.wordBh ^ state.wordN;
		state.wordn = state.wordF & state.wordn;
		state.wordBh = state.wordN | state.wordBh;
		state.wordBJ = state.wordp ^ state.wordAj;
		state.wordBG = state.wordBJ ^ state.wordBG;
		state.wordCd = state.wordp & ~state.wordN;
		state.wordAq = state.wordCd ^ state.wordAq;
		state.wordAq = state.wordAq & ~state.wordx;
		state.wordCd = state.wordp & ~state.wordN;
		state.wordCd = state.wordBJ ^ state.wordCd;
		state.wordCd = state.wordCd & state.wordF;
		state.wordCd = state.wordBV ^ state.wordCd;
		state.wordCd = state.wordx | state.wordCd;
		state.wordBV = state.wordp | state.wordAj;
		state.wordAZ = state.wordF & ~state.wordBV;
		state.wordAZ = state.wordBU ^ state.wordAZ;
		state.wordAB = state.wordAZ ^ state.wordAB;
		state.wordBV = state.wordN | state.wordBV;
		state.wordBV = state.wordp ^ state.wordBV;
		// wordAZ is wordAj & ~wordp, so wordBU on the next line becomes wordAj & wordp. Example:
		// Aj=1 and p=1 give AZ=0, so BU = 1 & 1, which is 1.
		state.wordAZ = state.wordAj & ~state.wordp;
		state.wordBU = state.wordAj & ~state.wordAZ;
		state.wordBU = state.wordN | state.wordBU;
		state.wordBU = state.wordAZ ^ state.wordBU;
		state.wordBU = state.wordF & state.wordBU;
		state.wordBU = state.wordBJ ^ state.wordBU;
		state.wordCe = state.wordBU ^ state.wordCe;
		state.wordAy = state.wordAZ ^ state.wordAy;
		state.wordAy = state.wordAy & ~state.wordx;
		state.wordAy = state.wordBg ^ state.wordAy;
		state.wordAy = state.wordh & ~state.wordAy;
		state.wordAy = state.wordAB ^ state.wordAy;
		// wordG is updated, and the following lines tabulate wordG against wordq. wordAB ends as
		// wordG & wordq because wordAy is wordG & ~wordq. wordAL, built as (wordq & ~wordG) |
		// wordG, equals wordq | wordG, the same value as wordBj.
		state.wordG = state.wordAy ^ state.wordG;
		state.wordAy = state.wordG & ~state.wordq;
		state.wordAB = state.wordG & ~state.wordAy;
		state.wordBg = state.worda | state.wordG;
		state.wordBU = state.wordG & state.wordq;
		state.wordBJ = state.wordBU & state.worda;
		state.wordBj = state.wordq | state.wordG;
		state.wordBq = state.wordq & ~state.wordG;
		state.wordAL = state.wordBq | state.wordG;
		state.wordCi = state.wordq ^ state.wordG;
		state.wordCb = state.worda | state.wordCi;
		state.wordAZ = state.wordN | state.wordAZ;
		state.wordn = state.wordAZ ^ state.wordn;
		state.wordBM = state.wordn ^ state.wordBM;
		state.wordBM = state.wordh & state.wordBM;
		state.wordBM = state.wordCe ^ state.wordBM;
		// wordY is updated here. It is not read again until the wordA block far below, where it
		// masks several terms, so those terms depend on this value.
		state.wordY = state.wordBM ^ state.wordY;
		state.wordBM = state.wordp & state.wordAj;
		state.wordBh = state.wordBM ^ state.wordBh;
		state.wordBh = state.wordF | state.wordBh;
		state.wordBh = state.wordBy ^ state.wordBh;
		state.wordAQ = state.wordBh ^ state.wordAQ;
		state.wordAQ = state.wordAQ & state.wordh;
		state.wordAQ = state.wordAt ^ state.wordAQ;
		// wordC is updated, and the following lines form terms over wordC, wordg and wordK. wordCe
		// and wordBy both end as wordg & ~wordC & ~wordK, because wordCe reads wordBy before
		// wordBy itself is narrowed.
		state.wordC = state.wordAQ ^ state.wordC;
		state.wordAQ = state.wordC | state.wordg;
		state.wordAQ = state.wordK & ~state.wordAQ;
		state.wordAt = state.wordC | state.wordK;
		state.wordBh = state.wordC | state.wordg;
		state.wordBy = state.wordg & ~state.wordC;
		state.wordCe = state.wordBy & ~state.wordK;
		state.wordBy = state.wordBy & ~state.wordK;
		state.wordn = state.wordg & ~state.wordC;
		state.wordBM = state.wordBM & ~state.wordN;
		state.wordAZ = state.wordBM & state.wordF;
		state.wordAZ = state.wordBG ^ state.wordAZ;
		state.wordAq = state.wordAZ ^ state.wordAq;
		state.wordAq = state.wordh & ~state.wordAq;
		state.wordBM = state.wordF & ~state.wordBM;
		state.wordBM = state.wordBV ^ state.wordBM;
		state.wordCd = state.wordBM ^ state.wordCd;
		state.wordAq = state.wordCd ^ state.wordAq;
		// wordAc is updated by XOR, and the next line gives wordAq the value wordAc & ~worda,
		// which reads worda as it stood after its update above.
		state.wordAc = state.wordAq ^ state.wordAc;
		state.wordAq = state.wordAc & ~state.worda;
		state.wordBl = state.wordW & ~state.wordBl;
		state.wordBl = state.wordAR ^ state.wordBl;
		state.wordBd = state.wordBl ^ state.wordBd;
		// wordt is updated, and the long block that follows combines it with wordd, wordl, wordJ,
		// wordAN, wordBm, wordBE and wordAf. Its results fold into wordBe, wordQ, wordM and,
		// later, wordy.
		state.wordt = state.wordBd ^ state.wordt;
		state.wordBd = state.wordd & ~state.wordt;
		state.wordBd = state.wordBE ^ state.wordBd;
		state.wordBd = state.wordBd & ~state.wordl;
		state.wordCg = state.wordt | state.wordCg;
		state.wordCg = state.wordAN ^ state.wordCg;
		state.wordCg = state.wordCg ^ state.wordl;
		state.wordBl = state.wordAO & ~state.wordt;
		state.wordBl = state.wordBm ^ state.wordBl;
		state.wordAR = state.wordt | state.wordAN;
		state.wordAR = state.wordd ^ state.wordAR;
		state.wordBe = state.wordAR ^ state.wordBe;
		state.wordAR = state.wordJ & ~state.wordt;
		state.wordAR = state.wordAO ^ state.wordAR;
		state.wordAR = state.wordAR & state.wordl;
		state.wordCd = state.wordt | state.wordJ;
		state.wordCd = state.wordAN ^ state.wordCd;
		state.wordCd = state.wordl | state.wordCd;
		state.wordBM = state.wordt | state.wordJ;
		state.wordBV = state.wordBm ^ state.wordt;
		state.wordBV = state.wordl & ~state.wordBV;
		state.wordBV = state.wordBM ^ state.wordBV;
		state.wordBV = state.wordAf | state.wordBV;
		state.wordBM = state.wordd & ~state.wordt;
		state.wordBM = state.wordl | state.wordBM;
		// Together with the next line this leaves wordAZ equal to wordBE & wordt, since wordBE ^
		// (wordBE & ~wordt) keeps only the lanes where wordt is 1.
		state.wordAZ = state.wordBE & ~state.wordt;
		state.wordAZ = state.wordBE ^ state.wordAZ;
		state.wordBw = state.wordAZ ^ state.wordBw;
		state.wordBw = state.wordAf | state.wordBw;
		state.wordBd = state.wordAZ ^ state.wordBd;
		state.wordBd = state.wordAf | state.wordBd;
		state.wordAR = state.wordAZ ^ state.wordAR;
		state.wordAR = state.wordAR & ~state.wordAf;
		state.wordAR = state.wordt ^ state.wordAR;
		state.wordAR = state.wordB & ~state.wordAR;
		state.wordCf = state.wordAZ ^ state.wordCf;
		state.wordAZ = state.wordl | state.wordt;
		state.wordBV = state.wordAZ ^ state.wordBV;
		state.wordBV = state.wordB & ~state.wordBV;
		state.wordAZ = state.wordBm & ~state.wordt;
		state.wordAZ = state.wordJ ^ state.wordAZ;
		state.wordAZ = state.wordAZ & state.wordl;
		state.wordAZ = state.wordJ ^ state.wordAZ;
		state.wordAZ = state.wordAf | state.wordAZ;
		state.wordBG = state.wordt | state.wordAN;
		state.wordBE = state.wordBE & ~state.wordt;
		state.wordBE = state.wordAO ^ state.wordBE;
		state.wordAx = state.wordBE ^ state.wordAx;
		state.wordAx = state.wordAx & ~state.wordAf;
		state.wordAx = state.wordCg ^ state.wordAx;
		state.wordCg = state.wordBv & ~state.wordt;
		state.wordCg = state.wordd ^ state.wordCg;
		state.wordCg = state.wordCg & state.wordl;
		state.wordCg = state.wordBG ^ state.wordCg;
		state.wordBw = state.wordCg ^ state.wordBw;
		state.wordBm = state.wordBm & ~state.wordt;
		state.wordBm = state.wordAN ^ state.wordBm;
		state.wordAN = state.wordl & ~state.wordBm;
		state.wordAN = state.wordBl ^ state.wordAN;
		state.wordAZ = state.wordAN ^ state.wordAZ;
		state.wordBV = state.wordAZ ^ state.wordBV;
		// wordQ and then wordM receive their XOR updates. wordQ reappears much later as a mask
		// throughout the block driven by wordA and wordAg.
		state.wordQ = state.wordBV ^ state.wordQ;
		state.wordBM = state.wordBm ^ state.wordBM;
		state.wordBd = state.wordBM ^ state.wordBd;
		state.wordAR = state.wordBd ^ state.wordAR;
		state.wordM = state.wordAR ^ state.wordM;
		state.wordCh = state.wordt | state.wordCh;
		state.wordCh = state.wordBv ^ state.wordCh;
		state.wordCd = state.wordCh ^ state.wordCd;
		state.wordCd = state.wordCd & ~state.wordAf;
		state.wordCd = state.wordCf ^ state.wordCd;
		state.wordCd = state.wordB & ~state.wordCd;
		state.wordCd = state.wordBw ^ state.wordCd;
		// wordy is updated, and the large block that follows pairs it with wordc, wordBF, wordBT,
		// wordG, wordBq, worda and wordBU. Most temporaries here are overwritten several times, so
		// each read takes the most recent assignment above it.
		state.wordy = state.wordCd ^ state.wordy;
		state.wordCd = state.wordc | state.wordy;
		state.wordAP = state.wordCd ^ state.wordAP;
		state.wordCc = state.wordAP ^ state.wordCc;
		state.wordCc = state.wordG & ~state.wordCc;
		state.wordCd = state.wordBF | state.wordCd;
		state.wordCd = state.wordBT | state.wordCd;
		state.wordAL = state.wordy & state.wordAL;
		state.wordAL = state.wordG ^ state.wordAL;
		state.wordBw = state.wordBF | state.wordy;
		state.wordCf = state.wordy & state.wordBq;
		state.wordBv = state.wordc ^ state.wordy;
		state.wordAR = state.wordBT | state.wordBv;
		state.wordBd = state.wordBv & ~state.wordBF;
		state.wordBd = state.wordc ^ state.wordBd;
		state.wordBM = state.wordBv ^ state.wordBF;
		state.wordBm = state.wordBv & ~state.wordBF;
		state.wordBV = state.wordy & state.wordG;
		state.wordBV = state.worda | state.wordBV;
		state.wordBV = state.wordAL ^ state.wordBV;
		state.wordAL = state.wordc & ~state.wordy;
		state.wordAZ = state.wordAL & ~state.wordBF;
		state.wordAZ = state.wordAZ & ~state.wordBT;
		state.wordCd = state.wordAL ^ state.wordCd;
		state.wordCd = state.wordG & ~state.wordCd;
		state.wordAN = state.wordAL | state.wordy;
		state.wordBl = state.wordAN ^ state.wordBF;
		state.wordAZ = state.wordBl ^ state.wordAZ;
		state.wordAL = state.wordAL & ~state.wordBT;
		state.wordAL = state.wordAP ^ state.wordAL;
		state.wordAL = state.wordG & state.wordAL;
		state.wordAL = state.wordAZ ^ state.wordAL;
		// wordAZ becomes wordy & wordc. Further down, wordCg takes the same value, because wordBd
		// is first set to wordy & ~wordc and wordCg = wordy & ~wordBd.
		state.wordAZ = state.wordy & state.wordc;
		state.wordAP = state.wordAZ & ~state.wordBT;
		state.wordAP = state.wordBd ^ state.wordAP;
		state.wordAP = state.wordG & ~state.wordAP;
		state.wordBl = state.wordAZ & ~state.wordBF;
		state.wordBl = state.wordAZ ^ state.wordBl;
		state.wordAR = state.wordBl ^ state.wordAR;
		state.wordAR = state.wordG & ~state.wordAR;
		state.wordBl = state.wordBl & ~state.wordBT;
		state.wordBl = state.wordBw ^ state.wordBl;
		state.wordAP = state.wordBl ^ state.wordAP;
		state.wordAZ = state.wordBT | state.wordAZ;
		state.wordAZ = state.wordBM ^ state.wordAZ;
		state.wordCd = state.wordAZ ^ state.wordCd;
		state.wordAZ = state.wordCi ^ state.wordy;
		state.wordBM = state.wordy & ~state.wordBq;
		state.wordBM = state.wordBU ^ state.wordBM;
		state.wordBl = state.wordy & state.wordBU;
		state.wordCb = state.wordBl ^ state.wordCb;
		state.wordBl = state.wordy & ~state.wordBF;
		state.wordBK = state.wordy ^ state.wordBK;
		state.wordBw = state.wordBT & ~state.wordBK;
		state.wordBw = state.wordBd ^ state.wordBw;
		state.wordAR = state.wordBw ^ state.wordAR;
		state.wordBw = state.wordy & ~state.wordCi;
		state.wordBw = state.wordCi ^ state.wordBw;
		state.wordBj = state.wordy & ~state.wordBj;
		state.wordBj = state.wordBq ^ state.wordBj;
		state.wordBd = state.wordy & ~state.wordc;
		state.wordCg = state.wordy & ~state.wordBd;
		state.wordBG = state.wordBF | state.wordCg;
		state.wordBG = state.wordBv ^ state.wordBG;
		state.wordBG = state.wordBG & ~state.wordBT;
		state.wordBG = state.wordBK ^ state.wordBG;
		state.wordCc = state.wordBG ^ state.wordCc;
		state.wordBm = state.wordCg ^ state.wordBm;
		state.wordBl = state.wordCg ^ state.wordBl;
		// These two lines leave wordCg equal to wordBd & wordBF. The following pair makes wordBK
		// equal to wordBF & ~wordBd, because wordBd ^ (wordBF | wordBd) clears every lane where
		// wordBd is 1.
		state.wordCg = state.wordBd & ~state.wordBF;
		state.wordCg = state.wordBd ^ state.wordCg;
		state.wordBG = state.wordG & ~state.wordCg;
		state.wordBK = state.wordBF | state.wordBd;
		state.wordBK = state.wordBd ^ state.wordBK;
		state.wordBK = state.wordBT & ~state.wordBK;
		state.wordBK = state.wordBv ^ state.wordBK;
		state.wordBG = state.wordBK ^ state.wordBG;
		state.wordBK = state.wordBT | state.wordBd;
		state.wordBK = state.wordBl ^ state.wordBK;
		state.wordBK = state.wordG & state.wordBK;
		state.wordBK = state.wordCg ^ state.wordBK;
		state.wordBd = state.wordBF | state.wordBd;
		state.wordBd = state.wordAN ^ state.wordBd;
		state.wordBd = state.wordBT | state.wordBd;
		state.wordBd = state.wordBm ^ state.wordBd;
		state.wordBd = state.wordBd ^ state.wordG;
		state.wordBm = state.wordy & ~state.wordAy;
		state.wordBm = state.wordAB ^ state.wordBm;
		state.wordAN = state.worda | state.wordBm;
		state.wordAN = state.wordBj ^ state.wordAN;
		state.wordBm = state.worda | state.wordBm;
		state.wordBm = state.wordAy ^ state.wordBm;
		state.wordBj = state.wordy & ~state.wordG;
		state.wordBj = state.wordBq ^ state.wordBj;
		state.wordBj = state.worda | state.wordBj;
		state.wordBj = state.wordBM ^ state.wordBj;
		state.wordAB = state.wordy & ~state.wordAB;
		state.wordAB = state.wordCi ^ state.wordAB;
		state.wordAB = state.worda | state.wordAB;
		state.wordAB = state.wordCf ^ state.wordAB;
		// Together with the next line this gives wordCf = wordG | wordy. Example: G=0 and y=1 give
		// y & ~G = 1, then 0 ^ 1 = 1; G=1 gives 1 ^ 0 = 1.
		state.wordCf = state.wordy & ~state.wordG;
		state.wordCf = state.wordG ^ state.wordCf;
		state.wordCi = state.wordCf & ~state.worda;
		state.wordCi = state.wordy ^ state.wordCi;
		state.wordCf = state.worda | state.wordCf;
		state.wordAy = state.wordy & state.wordAy;
		state.wordAy = state.wordG ^ state.wordAy;
		state.wordCf = state.wordAy ^ state.wordCf;
		state.wordBM = state.worda | state.wordAy;
		state.wordBM = state.wordAZ ^ state.wordBM;
		state.wordBq = state.wordy & ~state.wordG;
		state.wordBq = state.worda | state.wordBq;
		state.wordBq = state.wordBw ^ state.wordBq;
		state.wordBU = state.wordy & state.wordBU;
		state.wordBU = state.wordq ^ state.wordBU;
		state.wordBU = state.worda & state.wordBU;
		state.wordBU = state.wordAZ ^ state.wordBU;
		state.wordAJ = state.wordCh ^ state.wordAJ;
		state.wordAJ = state.wordAf | state.wordAJ;
		state.wordAJ = state.wordBe ^ state.wordAJ;
		state.wordAJ = state.wordAJ & state.wordB;
		state.wordAJ = state.wordAx ^ state.wordAJ;
		// wordS is updated, and the block that follows tabulates wordS against wordg, wordC and
		// wordK. wordAJ holds wordS & ~wordg and wordAx holds wordg & ~wordS at first. Both fields
		// are reassigned within the block.
		state.wordS = state.wordAJ ^ state.wordS;
		state.wordAJ = state.wordS & ~state.wordg;
		state.wordAx = state.wordg & ~state.wordS;
		// These lines reduce wordBe to wordAx & wordC, since X ^ (X & ~C) is X & C, and then clear
		// the lanes where wordK is set.
		state.wordBe = state.wordAx & ~state.wordC;
		state.wordBe = state.wordAx ^ state.wordBe;
		state.wordBe = state.wordBe & ~state.wordK;
		state.wordAx = state.wordAx & ~state.wordC;
		state.wordAx = state.wordAJ ^ state.wordAx;
		state.wordCh = state.wordAx & ~state.wordK;
		state.wordAx = state.wordAx & ~state.wordK;
		state.wordAZ = state.wordS ^ state.wordg;
		state.wordBw = state.wordAZ & ~state.wordC;
		state.wordCg = state.wordS & state.wordg;
		// wordBl becomes wordg & ~wordS, because wordCg is wordS & wordg. This is the same value
		// wordAx held when first assigned above, rebuilt here because wordAx has since been
		// overwritten.
		state.wordBl = state.wordg & ~state.wordCg;
		state.wordAt = state.wordBl ^ state.wordAt;
		state.wordBv = state.wordC | state.wordBl;
		state.wordBv = state.wordAJ ^ state.wordBv;
		state.wordBv = state.wordBv ^ state.wordK;
		state.wordBh = state.wordBl ^ state.wordBh;
		state.wordBE = state.wordBh & ~state.wordK;
		state.wordAx = state.wordBh ^ state.wordAx;
		state.wordn = state.wordCg ^ state.wordn;
		state.wordCe = state.wordn ^ state.wordCe;
		state.wordAO = state.wordCg & ~state.wordC;
		state.wordAO = state.wordAO & ~state.wordK;
		state.wordAO = state.wordBl ^ state.wordAO;
		state.wordBl = state.wordC | state.wordCg;
		state.wordAp = state.wordg | state.wordS;
		state.wordBk = state.wordAp & ~state.wordC;
		// The XOR with wordAp turns wordC | wordAp into wordC & ~wordAp. The following line then
		// mixes in wordK.
		state.wordBt = state.wordC | state.wordAp;
		state.wordBt = state.wordAp ^ state.wordBt;
		state.wordBt = state.wordBt ^ state.wordK;
		state.wordAh = state.wordC | state.wordAp;
		state.wordAh = state.wordAJ ^ state.wordAh;
		state.wordAu = state.wordAh ^ state.wordAu;
		state.wordAh = state.wordAp & ~state.wordC;
		state.wordAh = state.wordCg ^ state.wordAh;
		state.wordAh = state.wordAh & ~state.wordK;
		state.wordAJ = state.wordAp & ~state.wordg;
		state.wordCh = state.wordAJ ^ state.wordCh;
		state.wordBw = state.wordAJ ^ state.wordBw;
		state.wordBy = state.wordBw ^ state.wordBy;
		state.wordBw = state.wordK & ~state.wordBw;
		state.wordBw = state.wordBh ^ state.wordBw;
		state.wordBh = state.wordC | state.wordAJ;
		state.wordBh = state.wordCg ^ state.wordBh;
		state.wordBE = state.wordBh ^ state.wordBE;
		state.wordBk = state.wordAJ ^ state.wordBk;
		state.wordBk = state.wordK | state.wordBk;
		state.wordBk = state.wordn ^ state.wordBk;
		state.wordAp = state.wordC | state.wordAp;
		state.wordAp = state.wordAZ ^ state.wordAp;
		state.wordAh = state.wordAp ^ state.wordAh;
		// wordW is overwritten here, replacing the XOR-updated value it gained earlier. The
		// combined result feeds wordAI and then the update of wordb. From here on wordW serves
		// only as scratch.
		state.wordW = state.wordAA & state.wordW;
		state.wordW = state.wordAr ^ state.wordW;
		state.wordAI = state.wordW | state.wordAI;
		state.wordAI = state.wordBB ^ state.wordAI;
		// wordb is updated, and the following lines tabulate it against wordr, wordz, wordH, wordj
		// and wordAl. The resulting terms feed wordBD, wordAA, wordBB and, later, the update of
		// wordA.
		state.wordb = state.wordAI ^ state.wordb;
		state.wordAI = state.wordr & state.wordb;
		state.wordBB = state.wordr & ~state.wordAI;
		state.wordBB = state.wordz | state.wordBB;
		state.wordBB = state.wordH & state.wordBB;
		state.wordAv = state.wordAI ^ state.wordAv;
		state.wordAv = state.wordH & ~state.wordAv;
		state.wordBD = state.wordAv ^ state.wordBD;
		state.wordBD = state.wordAl | state.wordBD;
		// The next line reduces wordAv to wordAI & wordz, since X ^ (X & ~z) is X & z. This
		// intermediate is then split by wordH into wordAI and wordAv.
		state.wordAv = state.wordAI & ~state.wordz;
		state.wordAv = state.wordAI ^ state.wordAv;
		state.wordAI = state.wordH & state.wordAv;
		state.wordAv = state.wordH & ~state.wordAv;
		state.wordW = state.wordb ^ state.wordr;
		state.wordAr = state.wordz | state.wordW;
		// wordAA ends as wordz & ~wordW, because wordW ^ (wordz | wordW) keeps only the lanes
		// where wordz is set and wordW is clear. In the same way, wordAp two lines on becomes
		// wordW & wordz.
		state.wordAA = state.wordz | state.wordW;
		state.wordAA = state.wordW ^ state.wordAA;
		state.wordAA = state.wordH & ~state.wordAA;
		state.wordAp = state.wordW & ~state.wordz;
		state.wordAp = state.wordW ^ state.wordAp;
		state.wordAI = state.wordAp ^ state.wordAI;
		state.wordBB = state.wordAp ^ state.wordBB;
		state.wordAH = state.wordW ^ state.wordAH;
		state.wordAA = state.wordAH ^ state.wordAA;
		state.wordAA = state.wordj | state.wordAA;
		state.wordAA = state.wordBB ^ state.wordAA;
		state.wordAA = state.wordAl | state.wordAA;
		state.wordBB = state.wordH & state.wordAH;
		state.wordAH = state.wordAH & ~state.wordH;
		state.wordW = state.wordz | state.wordW;
		state.wordW = state.wordb ^ state.wordW;
		state.wordAp = state.wordb & ~state.wordr;
		state.wordAp = state.wordAp ^ state.wordz;
		state.wordAH = state.wordAp ^ state.wordAH;
		state.wordAZ = state.wordz | state.wordb;
		state.wordAZ = state.wordH & ~state.wordAZ;
		state.wordAZ = state.wordW ^ state.wordAZ;
		state.wordAZ = state.wordAZ & ~state.wordj;
		state.wordW = state.wordb | state.wordr;
		state.wordn = state.wordH & state.wordW;
		state.wordn = state.wordAp ^ state.wordn;
		state.wordAZ = state.wordn ^ state.wordAZ;
		state.wordW = state.wordW & ~state.wordr;
		state.wordBB = state.wordW ^ state.wordBB;
		state.wordBB = state.wordj | state.wordBB;
		state.wordBB = state.wordAI ^ state.wordBB;
		state.wordBB = state.wordAl & state.wordBB;
		state.wordAn = state.wordb | state.wordAn;
		state.wordAn = state.wordAT ^ state.wordAn;
		// wordAi is updated, and the block that follows pairs it with wordw, wordM, wordAa and
		// many earlier terms. That work produces the XOR updates of wordd, wordx and wordf.
		state.wordAi = state.wordAn ^ state.wordAi;
		state.wordAn = state.wordM | state.wordAi;
		state.wordBy = state.wordAi & ~state.wordBy;
		state.wordBy = state.wordAx ^ state.wordBy;
		state.wordAt = state.wordAi & state.wordAt;
		state.wordAt = state.wordBe ^ state.wordAt;
		state.wordAt = state.wordAt | state.wordAa;
		state.wordBe = state.wordAi & ~state.wordw;
		state.wordAx = state.wordw | state.wordBe;
		state.wordAQ = state.wordAi & ~state.wordAQ;
		state.wordAQ = state.wordBE ^ state.wordAQ;
		state.wordBl = state.wordAi & ~state.wordBl;
		state.wordBl = state.wordCh ^ state.wordBl;
		state.wordBl = state.wordAa | state.wordBl;
		state.wordCh = state.wordw | state.wordAi;
		state.wordAO = state.wordAi & state.wordAO;
		state.wordAO = state.wordBv ^ state.wordAO;
		state.wordAt = state.wordAO ^ state.wordAt;
		// wordd has been read as a mask since early in the method. After this update, later reads
		// such as those forming wordn and wordBx from wordAf see the new wordd.
		state.wordd = state.wordAt ^ state.wordd;
		state.wordAh = state.wordAi & ~state.wordAh;
		state.wordAh = state.wordBw ^ state.wordAh;
		state.wordBl = state.wordAh ^ state.wordBl;
		state.wordBl = state.wordBl ^ state.wordr;
		state.wordAh = state.wordAi & state.wordw;
		state.wordBw = state.wordw & ~state.wordAi;
		state.wordAt = state.wordM & ~state.wordBw;
		state.wordAO = state.wordw & ~state.wordBw;
		state.wordAu = state.wordAi & state.wordAu;
		state.wordAu = state.wordBt ^ state.wordAu;
		state.wordAu = state.wordAa | state.wordAu;
		state.wordAu = state.wordAQ ^ state.wordAu;
		state.wordx = state.wordAu ^ state.wordx;
		state.wordCe = state.wordAi & state.wordCe;
		state.wordCe = state.wordBk ^ state.wordCe;
		state.wordCe = state.wordCe & ~state.wordAa;
		state.wordCe = state.wordBy ^ state.wordCe;
		state.wordf = state.wordCe ^ state.wordf;
		state.wordCe = state.wordAi ^ state.wordw;
		state.wordBx = state.wordb | state.wordBx;
		state.wordBx = state.wordAC ^ state.wordBx;
		state.wordk = state.wordBx ^ state.wordk;
		state.wordBx = state.wordb & ~state.wordz;
		state.wordBx = state.wordr ^ state.wordBx;
		state.wordAv = state.wordBx ^ state.wordAv;
		// Together with the next line this gives wordBx = wordz & ~wordb. Example: z=1 and b=0
		// give 1, then 0 ^ 1 is 1, while z=1 and b=1 give 1 ^ 1, which is 0.
		state.wordBx = state.wordz | state.wordb;
		state.wordBx = state.wordb ^ state.wordBx;
		state.wordAC = state.wordH & ~state.wordBx;
		state.wordAC = state.wordAr ^ state.wordAC;
		state.wordAC = state.wordj | state.wordAC;
		state.wordBH = state.wordb | state.wordBH;
		state.wordBH = state.wordBW ^ state.wordBH;
		// wordi is updated, and the following lines mask earlier terms with wordi and wordAk.
		// These lines end in the XOR updates of wordP, wordB, wordF and wordAG.
		state.wordi = state.wordBH ^ state.wordi;
		state.wordBV = state.wordi & state.wordBV;
		state.wordBV = state.wordBm ^ state.wordBV;
		state.wordBV = state.wordAk & state.wordBV;
		state.wordCb = state.wordi & state.wordCb;
		state.wordCb = state.wordAB ^ state.wordCb;
		state.wordCb = state.wordCb | state.wordAk;
		state.wordAy = state.wordi & state.wordAy;
		state.wordAy = state.wordBJ ^ state.wordAy;
		state.wordAy = state.wordAk | state.wordAy;
		state.wordBq = state.wordi & state.wordBq;
		state.wordBq = state.wordAN ^ state.wordBq;
		state.wordBq = state.wordBq & ~state.wordAk;
		state.wordCf = state.wordi & state.wordCf;
		state.wordCf = state.wordBj ^ state.wordCf;
		state.wordAy = state.wordCf ^ state.wordAy;
		state.wordP = state.wordAy ^ state.wordP;
		state.wordCi = state.wordi & ~state.wordCi;
		state.wordCi = state.wordBM ^ state.wordCi;
		state.wordCb = state.wordCi ^ state.wordCb;
		state.wordB = state.wordCb ^ state.wordB;
		// These two lines give wordCb = wordf & wordB. wordAy then holds wordf ^ wordB and wordBM
		// holds wordB | wordf, so together they hold several pairings of the two words.
		state.wordCb = state.wordf & ~state.wordB;
		state.wordCb = state.wordf ^ state.wordCb;
		state.wordBM = state.wordB | state.wordf;
		state.wordAy = state.wordf ^ state.wordB;
		state.wordCf = state.wordf & ~state.wordB;
		state.wordBV = state.wordCi ^ state.wordBV;
		state.wordF = state.wordBV ^ state.wordF;
		state.wordBg = state.wordi & state.wordBg;
		state.wordBg = state.wordBU ^ state.wordBg;
		state.wordBq = state.wordBg ^ state.wordBq;
		state.wordAG = state.wordBq ^ state.wordAG;
		state.wordBq = state.wordf | state.wordAG;
		state.wordBg = state.wordf & ~state.wordAG;
		state.wordAm = state.wordAm & ~state.wordb;
		state.wordAm = state.wordBP ^ state.wordAm;
		// wordAg is updated, and the next lines pair it with wordI and wordQ. wordBJ ends as
		// wordAg & wordI, because wordAN is wordAg & ~wordI and wordBJ = wordAg & ~wordAN.
		state.wordAg = state.wordAm ^ state.wordAg;
		state.wordAm = state.wordQ & state.wordAg;
		state.wordBP = state.wordI ^ state.wordAg;
		state.wordBU = state.wordQ & state.wordBP;
		state.wordBV = state.wordI & ~state.wordAg;
		state.wordCi = state.wordAg | state.wordBV;
		state.wordBj = state.wordI | state.wordAg;
		state.wordAN = state.wordAg & ~state.wordI;
		state.wordBJ = state.wordAg & ~state.wordAN;
		state.wordAB = state.wordY & ~state.wordAN;
		state.wordBm = state.wordb & ~state.wordz;
		state.wordBH = state.wordBm & ~state.wordH;
		state.wordBH = state.wordj | state.wordBH;
		state.wordBH = state.wordAH ^ state.wordBH;
		state.wordBD = state.wordBH ^ state.wordBD;
		// wordO is updated, and the following lines use it to gate terms that cause the second XOR
		// updates of wordp, wordL and wordt. These must stay after all earlier reads of those
		// three fields.
		state.wordO = state.wordBD ^ state.wordO;
		state.wordBK = state.wordO & ~state.wordBK;
		state.wordBK = state.wordBG ^ state.wordBK;
		state.wordp = state.wordBK ^ state.wordp;
		state.wordBK = state.wordp & ~state.wordx;
		state.wordBG = state.wordF | state.wordp;
		state.wordBD = state.wordp & state.wordx;
		state.wordAL = state.wordO & ~state.wordAL;
		state.wordAL = state.wordCc ^ state.wordAL;
		state.wordAL = state.wordAL ^ state.wordb;
		state.wordCc = state.wordAL & state.wordBl;
		state.wordAR = state.wordO & ~state.wordAR;
		state.wordAR = state.wordBd ^ state.wordAR;
		state.wordL = state.wordAR ^ state.wordL;
		state.wordAR = state.wordL & ~state.wordf;
		state.wordBd = state.wordf | state.wordL;
		state.wordAP = state.wordO & state.wordAP;
		state.wordAP = state.wordCd ^ state.wordAP;
		state.wordt = state.wordAP ^ state.wordt;
		state.wordAP = state.wordt & ~state.wordB;
		state.wordCd = state.wordB | state.wordt;
		state.wordBm = state.wordH & state.wordBm;
		state.wordBm = state.wordBx ^ state.wordBm;
		state.wordBm = state.wordj | state.wordBm;
		state.wordBm = state.wordAv ^ state.wordBm;
		state.wordBB = state.wordBm ^ state.wordBB;
		// wordA is updated, and the long closing block pairs it with wordI, wordAg, wordQ, wordY,
		// worde, wordBF and wordc. The block ends in the updates of wordh, wordv, wordAf, wordV
		// and wordN.
		state.wordA = state.wordBB ^ state.wordA;
		state.wordBB = state.wordA & ~state.wordBj;
		state.wordBB = state.wordQ & state.wordBB;
		state.wordAv = state.wordA & ~state.wordAg;
		state.wordAv = state.wordQ | state.wordAv;
		state.wordBj = state.wordBj ^ state.wordA;
		state.wordBB = state.wordBj ^ state.wordBB;
		state.wordBx = state.wordA & state.wordI;
		state.wordBx = state.wordAg ^ state.wordBx;
		state.wordBx = state.wordQ & state.wordBx;
		state.wordBH = state.wordA & ~state.wordAN;
		state.wordBH = state.wordBV ^ state.wordBH;
		state.wordAH = state.wordQ & state.wordBH;
		state.wordAH = state.wordBJ ^ state.wordAH;
		state.wordBW = state.wordA & state.wordCi;
		state.wordBW = state.wordI ^ state.wordBW;
		state.wordAm = state.wordBW ^ state.wordAm;
		state.wordAm = state.wordY & state.wordAm;
		// wordBW first takes wordBF | wordA. After the OR with wordc and the XOR with wordA it
		// holds (wordc | wordBF) & ~wordA.
		state.wordBW = state.wordBF | state.wordA;
		state.wordAr = state.wordc | state.wordBW;
		state.wordBW = state.wordc | state.wordBW;
		state.wordBW = state.wordA ^ state.wordBW;
		state.wordBy = state.wordA & ~state.wordI;
		state.wordBy = state.wordBP ^ state.wordBy;
		state.wordBk = state.wordQ & state.wordBy;
		state.wordBy = state.wordBy & ~state.wordQ;
		state.wordAu = state.wordA & ~state.wordBJ;
		state.wordAu = state.wordAg ^ state.wordAu;
		state.wordAQ = state.wordA & state.wordBF;
		state.wordBt = state.wordAQ & ~state.wordI;
		state.wordBt = state.wordBo ^ state.wordBt;
		state.wordBt = state.wordBt & ~state.wordBb;
		state.wordBv = state.wordAQ & ~state.wordc;
		state.wordBE = state.wordAQ ^ state.wordc;
		state.wordBE = state.wordBE | state.wordI;
		state.wordBE = state.wordAQ ^ state.wordBE;
		state.wordBE = state.wordBb | state.wordBE;
		state.wordAT = state.wordA & ~state.wordAN;
		state.wordAT = state.wordAN ^ state.wordAT;
		state.wordAT = state.wordAT & ~state.wordQ;
		state.wordAT = state.wordBH ^ state.wordAT;
		state.wordAB = state.wordAT ^ state.wordAB;
		state.wordAT = state.wordBF ^ state.wordA;
		state.wordAr = state.wordAT ^ state.wordAr;
		state.wordBH = state.wordI & state.wordAr;
		state.wordBH = state.wordBb | state.wordBH;
		state.wordAr = state.wordI & ~state.wordAr;
		state.wordAI = state.wordc | state.wordAT;
		state.wordW = state.wordAI | state.wordI;
		state.wordW = state.wordBW ^ state.wordW;
		state.wordBE = state.wordW ^ state.wordBE;
		state.wordBE = state.wordk & state.wordBE;
		state.wordAI = state.wordAI & ~state.wordI;
		state.wordW = state.wordA & ~state.wordBF;
		state.wordAS = state.wordW ^ state.wordAS;
		state.wordAS = state.wordAS & ~state.wordBb;
		state.wordBW = state.wordW ^ state.wordc;
		state.wordW = state.wordA & ~state.wordW;
		state.wordW = state.wordc | state.wordW;
		state.wordW = state.wordAQ ^ state.wordW;
		state.wordW = state.wordI & ~state.wordW;
		state.wordW = state.wordAT ^ state.wordW;
		state.wordn = state.wordA & state.wordAN;
		state.wordn = state.wordAN ^ state.wordn;
		state.wordn = state.wordQ & ~state.wordn;
		state.wordn = state.wordBj ^ state.wordn;
		state.wordAm = state.wordn ^ state.wordAm;
		state.wordn = state.wordA & ~state.wordI;
		state.wordn = state.wordAg ^ state.wordn;
		state.wordBy = state.wordn ^ state.wordBy;
		state.wordBy = state.wordY & ~state.wordBy;
		state.wordBj = state.wordQ & ~state.wordn;
		state.wordBj = state.wordAu ^ state.wordBj;
		state.wordBj = state.wordY & state.wordBj;
		// With the next line this gives wordAu = wordA | wordBP. Example: A=1 and BP=0 give A &
		// ~BP = 1, then 0 ^ 1 = 1; BP=1 gives 1 ^ 0 = 1.
		state.wordAu = state.wordA & ~state.wordBP;
		state.wordAu = state.wordBP ^ state.wordAu;
		state.wordBU = state.wordAu ^ state.wordBU;
		state.wordBU = state.wordY & ~state.wordBU;
		state.wordBU = state.wordAH ^ state.wordBU;
		state.wordBU = state.worde | state.wordBU;
		state.wordAu = state.wordQ & ~state.wordAu;
		state.wordAH = state.wordA & ~state.wordBV;
		state.wordAH = state.wordBP ^ state.wordAH;
		state.wordAH = state.wordQ | state.wordAH;
		state.wordAH = state.wordn ^ state.wordAH;
		state.wordBj = state.wordAH ^ state.wordBj;
		state.wordBU = state.wordBj ^ state.wordBU;
		// Second XOR update of wordh. The next line reads the new value as wordh & wordBG, while
		// every use of wordh above took the value from its first update.
		state.wordh = state.wordBU ^ state.wordh;
		state.wordBG = state.wordh & state.wordBG;
		state.wordBU = state.wordA & ~state.wordI;
		state.wordBU = state.wordBJ ^ state.wordBU;
		// wordBJ ends as wordBU | wordQ, since wordBU ^ (wordQ & ~wordBU) adds the lanes of wordQ
		// that wordBU lacks.
		state.wordBJ = state.wordQ & ~state.wordBU;
		state.wordBJ = state.wordBU ^ state.wordBJ;
		state.wordBU = state.wordA & state.wordAg;
		state.wordBU = state.wordBP ^ state.wordBU;
		state.wordBP = state.wordQ & state.wordBU;
		state.wordBP = state.wordI ^ state.wordBP;
		state.wordBP = state.wordY & state.wordBP;
		state.wordBP = state.wordBx ^ state.wordBP;
		state.wordBP = state.worde | state.wordBP;
		state.wordAv = state.wordBU ^ state.wordAv;
		state.wordBy = state.wordAv ^ state.wordBy;
		state.wordBP = state.wordBy ^ state.wordBP;
		// wordv is updated, and the following lines pair it with wordL, wordf and wordAG. wordBy
		// becomes wordL & wordv, because wordBP is wordL & ~wordv and wordBy = wordL & ~wordBP.
		state.wordv = state.wordBP ^ state.wordv;
		state.wordBP = state.wordL & ~state.wordv;
		state.wordBy = state.wordL & ~state.wordBP;
		state.wordBd = state.wordBP ^ state.wordBd;
		state.wordBd = state.wordBd & ~state.wordAG;
		state.wordBd = state.wordv ^ state.wordBd;
		state.wordAv = state.wordf | state.wordBP;
		state.wordAv = state.wordL ^ state.wordAv;
		state.wordAv = state.wordAG | state.wordAv;
		state.wordBU = state.wordf | state.wordBP;
		state.wordBx = state.wordBP & ~state.wordf;
		state.wordBj = state.wordv & ~state.wordL;
		state.wordAH = state.wordf | state.wordBj;
		state.wordn = state.wordf | state.wordBj;
		state.wordn = state.wordBy ^ state.wordn;
		state.wordBy = state.wordL | state.wordBj;
		state.wordAH = state.wordBy ^ state.wordAH;
		state.wordAH = state.wordAG | state.wordAH;
		state.wordBy = state.wordBy & ~state.wordf;
		state.wordBy = state.wordv ^ state.wordBy;
		state.wordAH = state.wordBy ^ state.wordAH;
		state.wordBj = state.wordBj & ~state.wordf;
		state.wordBj = state.wordBP ^ state.wordBj;
		state.wordBg = state.wordBj ^ state.wordBg;
		state.wordBj = state.wordL | state.wordv;
		state.wordAR = state.wordBj ^ state.wordAR;
		state.wordBj = state.wordAG & ~state.wordAR;
		state.wordBj = state.wordv ^ state.wordBj;
		state.wordAv = state.wordAR ^ state.wordAv;
		state.wordAR = state.wordv ^ state.wordf;
		state.wordBP = state.wordAR | state.wordAG;
		state.wordBP = state.wordBx ^ state.wordBP;
		state.wordAR = state.wordAR | state.wordAG;
		state.wordAR = state.wordn ^ state.wordAR;
		state.wordn = state.wordv ^ state.wordL;
		state.wordBU = state.wordn ^ state.wordBU;
		state.wordBq = state.wordBU ^ state.wordBq;
		state.wordBU = state.wordA & state.wordCi;
		state.wordAu = state.wordBU ^ state.wordAu;
		state.wordAu = state.wordY & state.wordAu;
		state.wordAu = state.wordBB ^ state.wordAu;
		state.wordAu = state.wordAu & ~state.worde;
		state.wordAu = state.wordAB ^ state.wordAu;
		// wordAf is updated, and the next lines take it against wordP and wordd. wordAu and wordAB
		// both hold wordAf & ~wordP, and wordBB, wordBU and wordBy all hold wordAf & wordP, so
		// each of them can be overwritten independently.
		state.wordAf = state.wordAu ^ state.wordAf;
		state.wordAu = state.wordAf & ~state.wordP;
		state.wordAB = state.wordAf & ~state.wordP;
		state.wordBB = state.wordAf & state.wordP;
		state.wordBU = state.wordAf & state.wordP;
		state.wordn = state.wordAf & state.wordd;
		state.wordBx = state.wordP ^ state.wordAf;
		state.wordBx = state.wordd & state.wordBx;
		state.wordBy = state.wordAf & state.wordP;
		state.wordCi = state.wordA & state.wordCi;
		state.wordCi = state.wordBV ^ state.wordCi;
		state.wordBk = state.wordCi ^ state.wordBk;
		state.wordBk = state.wordY & ~state.wordBk;
		state.wordBk = state.wordBJ ^ state.wordBk;
		state.wordBk = state.wordBk & ~state.worde;
		state.wordBk = state.wordAm ^ state.wordBk;
		state.wordV = state.wordBk ^ state.wordV;
		state.wordBk = state.wordBF & ~state.wordA;
		state.wordAm = state.wordBk | state.wordA;
		state.wordBJ = state.wordAm & ~state.wordc;
		state.wordBJ = state.wordBF ^ state.wordBJ;
		state.wordAI = state.wordBJ ^ state.wordAI;
		state.wordBH = state.wordAI ^ state.wordBH;
		state.wordBE = state.wordBH ^ state.wordBE;
		// wordBE also takes in wordz, and the following lines split it against wordBl into OR and
		// AND-NOT forms: wordBH and wordCi hold the OR, and wordAI and wordBV hold the AND-NOT.
		state.wordBE = state.wordBE ^ state.wordz;
		state.wordBH = state.wordBl | state.wordBE;
		state.wordAI = state.wordBE & ~state.wordBl;
		state.wordCi = state.wordBl | state.wordBE;
		state.wordBV = state.wordBE & ~state.wordBl;
		state.wordAr = state.wordBJ ^ state.wordAr;
		state.wordAm = state.wordAm & ~state.wordc;
		state.wordAm = state.wordAm & ~state.wordI;
		state.wordAm = state.wordBv ^ state.wordAm;
		state.wordAm = state.wordk & ~state.wordAm;
		state.wordBL = state.wordBk ^ state.wordBL;
		state.wordBL = state.wordBL | state.wordI;
		state.wordBL = state.wordc ^ state.wordBL;
		state.wordBL = state.wordBb | state.wordBL;
		state.wordBv = state.wordc | state.wordBk;
		state.wordBv = state.wordBF ^ state.wordBv;
		state.wordAN = state.wordI & state.wordBv;
		state.wordAN = state.wordBW ^ state.wordAN;
		state.wordAN = state.wordAN & ~state.wordBb;
		state.wordAN = state.wordW ^ state.wordAN;
		state.wordBv = state.wordBv & ~state.wordI;
		state.wordBv = state.wordAT ^ state.wordBv;
		state.wordBL = state.wordBv ^ state.wordBL;
		// These two lines give wordBv = wordBk & wordc, since wordBk ^ (wordBk & ~wordc) keeps
		// only the lanes where wordc is set. The result is then masked by wordI.
		state.wordBv = state.wordBk & ~state.wordc;
		state.wordBv = state.wordBk ^ state.wordBv;
		state.wordBv = state.wordI & state.wordBv;
		state.wordBv = state.wordBo ^ state.wordBv;
		state.wordBt = state.wordBv ^ state.wordBt;
		state.wordBt = state.wordk & ~state.wordBt;
		state.wordBt = state.wordAN ^ state.wordBt;
		// wordN is updated, and the last gates tabulate it against wordF. wordBt and wordBv hold
		// wordN & ~wordF, wordBo and wordW hold wordN & wordF, and wordAN holds their XOR.
		state.wordN = state.wordBt ^ state.wordN;
		state.wordBt = state.wordN & ~state.wordF;
		state.wordAN = state.wordF ^ state.wordN;
		state.wordBv = state.wordN & ~state.wordF;
		state.wordBo = state.wordN & state.wordF;
		state.wordW = state.wordN & state.wordF;
		// The final assignment leaves wordAp as wordAT ^ (wordc | wordBk). Like every field
		// written in this method, it keeps this value in the shared state after permute returns.
		state.wordAp = state.wordc | state.wordBk;
		state.wordAp = state.wordAT ^ state.wordAp;
	}
}
