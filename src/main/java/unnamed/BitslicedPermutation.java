/*
 * Rewrites the slice fields of one shared CipherState through a single unbranched sequence of AND,
 * OR, XOR and AND-NOT assignments, so each bit position of those words is transformed
 * independently of every other. The constructor captures the state object, and permute reads and
 * overwrites its fields directly. The work repeats one pattern: a few words are combined into a
 * value that is XORed into a target word, and that freshly updated word is then mixed with
 * neighbouring words to build the terms for the next target. Fields serve both as carried values
 * and as scratch, so every statement depends on exactly what earlier statements left behind.
 * Calling permute again applies the whole sequence to the already updated words.
 */
package unnamed;

/**
 * Branch-free Boolean network of AND, OR, NOT and XOR steps over the
 * bitsliced words of the shared cipher state, updated in place.
 */
final class BitslicedPermutation implements BlockTransform {
    /**
     * The only link to the data being transformed. The constructor stores this reference without
     * copying, so every write in permute lands in the object that the caller and any other holder
     * of it see. Being final, one instance always works on the same state.
     */
    final CipherState state;
    
    /**
     * Performs no check on its argument. A null state is only noticed when permute first
     * dereferences it, which throws NullPointerException before any field has changed.
     */
    BitslicedPermutation(CipherState state) {
        this.state = state;
    }

    // The buffers are not touched; all work happens on the shared state.
    @Override
    public void permute(byte[] input, byte[] output) {
        // Every statement overwrites a field that later statements may read, so no statement can
        // be moved past another that reads or writes the same field. The first three steps leave
        // slice148 XORed with slice120 ^ slice160 ^ slice25, all at their entry values, and
        // slice160 holds that sum until it is reused.
        state.slice160 = state.slice120 ^ state.slice160;

        state.slice160 = state.slice160 ^ state.slice25;

        state.slice148 = state.slice160 ^ state.slice148;

        // slice121 becomes slice150 ^ (slice25 & slice121). It must read slice150 here, because
        // the next step replaces slice150 with slice1 ^ slice55. Where slice25 is 0 the result is
        // just slice150; where it is 1 the result is slice150 ^ slice121.
        state.slice121 = state.slice25 & state.slice121;

        state.slice121 = state.slice150 ^ state.slice121;

        state.slice150 = state.slice1 ^ state.slice55;

        state.slice160 = state.slice150 ^ state.slice39;

        // These two steps compute (slice39 | slice150) ^ slice150, which equals slice39 &
        // ~slice150. For slice39 = 1 and slice150 = 0 the OR gives 1 and XOR with 0 keeps 1; with
        // slice150 = 1 it gives 1 ^ 1 = 0. The result is folded into slice73.
        state.slice120 = state.slice39 | state.slice150;

        state.slice120 = state.slice150 ^ state.slice120;

        state.slice73 = state.slice120 ^ state.slice73;

        // The OR is rebuilt because the previous slice120 was consumed by the AND-NOT identity.
        // slice145 therefore changes by ((slice39 | slice150) & ~slice63) ^ slice155, with
        // slice150 now equal to slice1 ^ slice55.
        state.slice120 = state.slice39 | state.slice150;

        state.slice120 = state.slice120 & ~state.slice63;

        state.slice120 = state.slice155 ^ state.slice120;

        state.slice145 = state.slice120 ^ state.slice145;

        // A nested term is grown outward: slice1 & ~slice39, then XOR slice55, OR slice63, XOR
        // slice138, OR slice47. The closing XOR uses slice73 as it was just updated, not its entry
        // value, and must run before slice73 is reassigned.
        state.slice120 = state.slice1 & ~state.slice39;

        state.slice120 = state.slice55 ^ state.slice120;

        state.slice120 = state.slice63 | state.slice120;

        state.slice120 = state.slice138 ^ state.slice120;

        state.slice120 = state.slice47 | state.slice120;

        state.slice120 = state.slice73 ^ state.slice120;

        // slice73 is free again. The chain yields slice121 ^ (slice63 & ~(slice147 ^ ((slice1 ^
        // slice17) & slice25))), using slice121 as computed at the start. That is XORed into
        // slice99, and slice99 is then XORed into slice26, so slice26 absorbs both.
        state.slice73 = state.slice1 ^ state.slice17;

        state.slice73 = state.slice73 & state.slice25;

        state.slice73 = state.slice147 ^ state.slice73;

        state.slice73 = state.slice63 & ~state.slice73;

        state.slice73 = state.slice121 ^ state.slice73;

        state.slice99 = state.slice73 ^ state.slice99;

        state.slice26 = state.slice99 ^ state.slice26;

        // With slice26 updated, its AND-NOT and OR with slice42 are taken at once. slice99 and
        // slice73 keep these values until the slice4 block much further on completes them.
        state.slice99 = state.slice26 & ~state.slice42;

        state.slice73 = state.slice42 | state.slice26;

        // slice147 temporarily holds slice55 & slice1. It feeds several terms and is replaced only
        // after slice55 & ~slice147 has been taken from it; that expression reduces to slice55 &
        // ~slice1.
        state.slice147 = state.slice55 & state.slice1;

        // The AND-NOT with slice47 comes after slice141 is XORed in, so slice138 is zero in every
        // bit where slice47 is set, whatever slice141 held.
        state.slice138 = state.slice147 & state.slice63;

        state.slice138 = state.slice141 ^ state.slice138;

        state.slice138 = state.slice138 & ~state.slice47;

        // The entry value of slice135 is used only here. It is XORed with slice147 and passed into
        // slice70, and then slice135 is overwritten as scratch. ORing slice47 forces slice70 to
        // one wherever slice47 is set.
        state.slice135 = state.slice147 ^ state.slice135;

        state.slice70 = state.slice135 ^ state.slice70;

        state.slice70 = state.slice47 | state.slice70;

        // Here slice147 & ~slice39 is slice55 & slice1 & ~slice39. XOR with slice150 (slice1 ^
        // slice55), OR with slice63 and XOR with slice160 (now slice150 ^ slice39) give the term
        // folded into slice85.
        state.slice135 = state.slice147 & ~state.slice39;

        state.slice135 = state.slice150 ^ state.slice135;

        state.slice135 = state.slice63 | state.slice135;

        state.slice135 = state.slice160 ^ state.slice135;

        // slice58 ends up XORed with slice72 ^ ((slice135 ^ slice85) | slice31). slice85 and
        // slice72 are read at their entry values and only then reused as scratch for AND-NOT
        // products against the new slice58.
        state.slice85 = state.slice135 ^ state.slice85;

        state.slice85 = state.slice85 | state.slice31;

        state.slice85 = state.slice72 ^ state.slice85;

        state.slice58 = state.slice85 ^ state.slice58;

        state.slice85 = state.slice42 & ~state.slice58;

        state.slice72 = state.slice26 & ~state.slice58;

        // slice91's entry value is consumed here, into slice135, before slice91 is reassigned. The
        // resulting slice135 waits until slice147 is rebuilt.
        state.slice135 = state.slice39 | state.slice147;

        state.slice135 = state.slice91 ^ state.slice135;

        // (slice147 & ~slice39) ^ slice147 equals slice147 & slice39. With slice147 = 1 and
        // slice39 = 0 the AND-NOT gives 1 and 1 ^ 1 = 0; with slice39 = 1 it gives 0, and 0 ^ 1 =
        // 1.
        state.slice91 = state.slice147 & ~state.slice39;

        state.slice91 = state.slice147 ^ state.slice91;

        // ((slice89 ^ (slice91 & ~slice63)) ^ slice138) | slice31, XORed with the slice120 chain
        // built earlier, is what slice60 absorbs. slice89's entry value is used up here before
        // slice89 becomes scratch.
        state.slice150 = state.slice91 & ~state.slice63;

        state.slice150 = state.slice89 ^ state.slice150;

        state.slice138 = state.slice150 ^ state.slice138;

        state.slice138 = state.slice138 | state.slice31;

        state.slice138 = state.slice120 ^ state.slice138;

        state.slice60 = state.slice138 ^ state.slice60;

        // Up to the fold into slice10, slice6, slice14, slice38 and the new slice60 are combined
        // into many small products. Each is parked in a field whose old value is already consumed
        // or is consumed in the same statement. Several of these products are finished later, once
        // slice30 is known.
        state.slice138 = state.slice6 & state.slice60;

        state.slice120 = state.slice6 & ~state.slice60;

        state.slice120 = state.slice120 & state.slice14;

        state.slice120 = state.slice60 ^ state.slice120;

        // slice111 keeps this sum only until the slice141 chain reads it. It is then reused for
        // slice38 | slice60.
        state.slice111 = state.slice60 ^ state.slice111;

        // Both slice89 and slice150 receive slice6 & slice60 & ~slice38, because each is finished
        // differently. slice150 then becomes slice60 ^ that, which equals slice60 & ~(slice6 &
        // ~slice38): with slice60 = 1, slice6 = 1, slice38 = 0 this is 1 ^ 1 = 0. The value is
        // folded into slice161 before slice150 is masked again with ~slice14.
        state.slice150 = state.slice60 & ~state.slice38;

        state.slice89 = state.slice6 & state.slice150;

        state.slice150 = state.slice6 & state.slice150;

        state.slice150 = state.slice60 ^ state.slice150;

        state.slice161 = state.slice150 ^ state.slice161;

        state.slice150 = state.slice150 & ~state.slice14;

        state.slice150 = state.slice60 ^ state.slice150;

        // The identity x ^ (slice6 & x) = x & ~slice6 applies here, so slice155 ends as slice38 &
        // ~slice60 & ~slice6 & ~slice14. With slice38 = 1 and the other three 0 it is 1; any one
        // of them set makes it 0.
        state.slice141 = state.slice38 & ~state.slice60;

        state.slice155 = state.slice6 & state.slice141;

        state.slice155 = state.slice141 ^ state.slice155;

        state.slice155 = state.slice155 & ~state.slice14;

        // slice141 is reworked in place into slice14 & ~(slice6 & slice38 & ~slice60). That is
        // XORed with slice111, which at this point holds slice60 ^ its entry value.
        state.slice141 = state.slice6 & state.slice141;

        state.slice141 = state.slice14 & ~state.slice141;

        state.slice141 = state.slice111 ^ state.slice141;

        state.slice111 = state.slice38 | state.slice60;

        state.slice106 = state.slice6 & ~state.slice111;

        state.slice138 = state.slice111 ^ state.slice138;

        state.slice138 = state.slice14 & ~state.slice138;

        // slice111 & ~slice60 is slice38 & ~slice60, because slice111 is slice38 | slice60. So
        // slice132 becomes (slice38 | slice60) ^ (slice6 & ~(slice38 & ~slice60)).
        state.slice132 = state.slice111 & ~state.slice60;

        state.slice132 = state.slice6 & ~state.slice132;

        state.slice132 = state.slice111 ^ state.slice132;

        // slice111 now switches to slice38 & slice60 and stays so until the slice30 step reads it.
        // slice108 = slice60 & ~slice111, which equals slice60 & ~slice38.
        state.slice111 = state.slice38 & state.slice60;

        state.slice97 = state.slice111 ^ state.slice6;

        state.slice97 = state.slice14 | state.slice97;

        state.slice108 = state.slice60 & ~state.slice111;

        state.slice110 = state.slice6 & ~state.slice108;

        state.slice66 = state.slice110 & state.slice14;

        state.slice110 = state.slice14 | state.slice110;

        // slice159's entry value is read twice, here and in the slice92 chain, before slice159 is
        // reassigned. Moving that reassignment earlier would change both results.
        state.slice110 = state.slice159 ^ state.slice110;

        state.slice108 = state.slice6 & ~state.slice108;

        state.slice108 = state.slice111 ^ state.slice108;

        state.slice97 = state.slice108 ^ state.slice97;

        state.slice92 = state.slice111 ^ state.slice92;

        state.slice92 = state.slice14 & state.slice92;

        state.slice92 = state.slice159 ^ state.slice92;

        // slice159 = slice38 ^ slice60 feeds slice136 and is then extended by slice6, giving
        // slice38 ^ slice60 ^ slice6. That value is XORed into slice66 to finish it.
        state.slice159 = state.slice38 ^ state.slice60;

        state.slice136 = state.slice6 & ~state.slice159;

        state.slice136 = state.slice111 ^ state.slice136;

        state.slice138 = state.slice136 ^ state.slice138;

        state.slice159 = state.slice159 ^ state.slice6;

        state.slice66 = state.slice159 ^ state.slice66;

        // slice10 absorbs slice145 ^ ((slice109 ^ (slice47 | (slice91 ^ slice157))) & ~slice31).
        // Here slice91 is slice147 & slice39, and slice145 holds the
        // slice39/slice150/slice63/slice155 term built at the start.
        state.slice157 = state.slice91 ^ state.slice157;

        state.slice157 = state.slice47 | state.slice157;

        state.slice157 = state.slice109 ^ state.slice157;

        state.slice157 = state.slice157 & ~state.slice31;

        state.slice157 = state.slice145 ^ state.slice157;

        state.slice10 = state.slice157 ^ state.slice10;

        // With slice147 still equal to slice55 & slice1, slice55 & ~slice147 reduces to slice55 &
        // ~slice1. slice147 then becomes slice154 ^ (slice39 | (slice55 & ~slice1)), reading
        // slice154 at its entry value.
        state.slice147 = state.slice55 & ~state.slice147;

        state.slice147 = state.slice39 | state.slice147;

        state.slice147 = state.slice154 ^ state.slice147;

        // One slice147 value feeds two masks. slice63 & ~slice147 goes into slice64, and slice147
        // & ~slice63 goes into the slice8 chain.
        state.slice154 = state.slice63 & ~state.slice147;

        state.slice154 = state.slice160 ^ state.slice154;

        state.slice64 = state.slice154 ^ state.slice64;

        state.slice147 = state.slice147 & ~state.slice63;

        state.slice147 = state.slice135 ^ state.slice147;

        // slice8 absorbs slice64 ^ ((slice147 ^ slice70) & ~slice31), where slice64 was just
        // updated. slice70's value from the start (ORed with slice47) is consumed here before
        // slice70 is reused.
        state.slice70 = state.slice147 ^ state.slice70;

        state.slice70 = state.slice70 & ~state.slice31;

        state.slice70 = state.slice64 ^ state.slice70;

        state.slice8 = state.slice70 ^ state.slice8;

        // With slice8 updated, its products with slice32 are stored in several fields even when
        // equal, because each copy is changed differently later. slice64, slice154 and slice157
        // get slice8 & slice32; slice70 and slice145 get slice8 & ~slice32; slice147 and slice135
        // get slice8 & slice32 & ~slice24. (slice8 & ~slice32) ^ slice32 equals slice8 | slice32:
        // slice8 = 0, slice32 = 1 gives 0 ^ 1 = 1.
        state.slice70 = state.slice8 & ~state.slice32;

        state.slice64 = state.slice8 & state.slice32;

        state.slice147 = state.slice64 & ~state.slice24;

        state.slice135 = state.slice64 & ~state.slice24;

        state.slice154 = state.slice8 & state.slice32;

        state.slice160 = state.slice8 & ~state.slice32;

        state.slice160 = state.slice32 ^ state.slice160;

        state.slice157 = state.slice8 & state.slice32;

        state.slice145 = state.slice8 & ~state.slice32;

        // slice109 = slice9 & ~slice1 is read twice, toward slice30 here and in the slice67 chain,
        // before being replaced. slice9 is read at its entry value, since it is only updated much
        // later.
        state.slice109 = state.slice9 & ~state.slice1;

        // slice151 absorbs slice121 ^ ((slice109 ^ slice126) & ~slice63) and only carries it into
        // slice30. slice151 is then reused as scratch.
        state.slice126 = state.slice109 ^ state.slice126;

        state.slice126 = state.slice126 & ~state.slice63;

        state.slice126 = state.slice121 ^ state.slice126;

        state.slice151 = state.slice126 ^ state.slice151;

        state.slice30 = state.slice151 ^ state.slice30;

        // The products of slice6, slice14, slice38 and slice60 are finished against the new
        // slice30. Each either ORs slice30 in or is masked with ~slice30, then is XORed with a
        // partner term; for example slice89 becomes slice120 ^ (slice30 | slice89).
        state.slice89 = state.slice30 | state.slice89;

        state.slice89 = state.slice120 ^ state.slice89;

        state.slice132 = state.slice30 | state.slice132;

        state.slice132 = state.slice108 ^ state.slice132;

        state.slice155 = state.slice30 | state.slice155;

        state.slice155 = state.slice97 ^ state.slice155;

        state.slice143 = state.slice30 ^ state.slice143;

        // A second group expands slice0, slice30 and slice54. slice97 & ~slice30, with slice97 =
        // slice0 | slice30, reduces to slice0 & ~slice30: slice0 = 1, slice30 = 0 gives 1, while
        // slice30 = 1 gives 0.
        state.slice97 = state.slice0 | state.slice30;

        state.slice108 = state.slice97 & ~state.slice30;

        state.slice120 = state.slice54 & ~state.slice108;

        state.slice120 = state.slice0 ^ state.slice120;

        // slice151 = slice97 ^ (slice54 & ~slice97). The two XOR operands never share a set bit,
        // so this equals slice0 | slice30 | slice54.
        state.slice151 = state.slice54 & ~state.slice97;

        state.slice151 = state.slice97 ^ state.slice151;

        state.slice126 = state.slice54 & ~state.slice97;

        // slice121 is overwritten with slice0 & slice30 only after its earlier value went into
        // slice30. slice91, slice159 and slice136 all start from slice54 & slice121, and slice159
        // keeps that bare product until it is masked with ~slice62.
        state.slice121 = state.slice0 & state.slice30;

        state.slice91 = state.slice54 & state.slice121;

        state.slice91 = state.slice0 ^ state.slice91;

        state.slice159 = state.slice54 & state.slice121;

        state.slice136 = state.slice54 & state.slice121;

        state.slice136 = state.slice30 ^ state.slice136;

        state.slice81 = state.slice0 & ~state.slice30;

        state.slice126 = state.slice81 ^ state.slice126;

        // slice54 & slice81 (that is, slice54 & slice0 & ~slice30) is written into slice119,
        // slice87, slice96, slice163 and slice81 itself. Each copy can then be XORed with a
        // different partner without recomputing the product. slice77 is instead slice81 ^ slice54.
        state.slice119 = state.slice54 & state.slice81;

        state.slice77 = state.slice81 ^ state.slice54;

        state.slice87 = state.slice54 & state.slice81;

        state.slice87 = state.slice30 ^ state.slice87;

        state.slice96 = state.slice54 & state.slice81;

        state.slice163 = state.slice54 & state.slice81;

        state.slice163 = state.slice121 ^ state.slice163;

        state.slice81 = state.slice54 & state.slice81;

        // slice111 still holds slice38 & slice60, and slice106 still holds slice6 & ~(slice38 |
        // slice60) from the first group. Both are read here, before slice106 is reassigned to
        // slice121 ^ (slice54 & slice30).
        state.slice111 = state.slice111 & ~state.slice30;

        state.slice111 = state.slice106 ^ state.slice111;

        state.slice106 = state.slice54 & state.slice30;

        state.slice106 = state.slice121 ^ state.slice106;

        // slice164 starts as slice30 & ~slice0 and is folded into slice119, giving (slice30 &
        // ~slice0) ^ (slice54 & slice0 & ~slice30). slice164 is then narrowed to slice54 & slice30
        // & ~slice0.
        state.slice164 = state.slice30 & ~state.slice0;

        state.slice119 = state.slice164 ^ state.slice119;

        state.slice164 = state.slice54 & state.slice164;

        // The remaining first-group products receive slice30 the same way. slice138 is ORed with
        // it, while slice161, slice110 and slice150 are masked with ~slice30 before their XOR
        // partners are added.
        state.slice138 = state.slice30 | state.slice138;

        state.slice138 = state.slice141 ^ state.slice138;

        state.slice141 = state.slice54 & state.slice30;

        state.slice141 = state.slice0 ^ state.slice141;

        state.slice161 = state.slice161 & ~state.slice30;

        state.slice161 = state.slice92 ^ state.slice161;

        state.slice110 = state.slice110 & ~state.slice30;

        state.slice110 = state.slice66 ^ state.slice110;

        // slice66 = slice0 ^ slice30 is read by three terms before being rebuilt as slice0 ^
        // (slice54 & ~(slice0 ^ slice30)). slice92 keeps slice54 & ~(slice0 ^ slice30), and
        // slice164 and slice96 absorb slice0 ^ slice30 by XOR.
        state.slice66 = state.slice0 ^ state.slice30;

        state.slice92 = state.slice54 & ~state.slice66;

        state.slice164 = state.slice66 ^ state.slice164;

        state.slice96 = state.slice66 ^ state.slice96;

        state.slice66 = state.slice54 & ~state.slice66;

        state.slice66 = state.slice0 ^ state.slice66;

        state.slice150 = state.slice150 & ~state.slice30;

        state.slice150 = state.slice83 ^ state.slice150;

        // slice109 passes through slice67, slice122 and slice95 by XOR, so all three fields change
        // too. The sum, masked as slice33 & ~sum and XORed with slice13, is what slice40 absorbs;
        // slice33 is still its entry value here.
        state.slice67 = state.slice109 ^ state.slice67;

        state.slice122 = state.slice67 ^ state.slice122;

        state.slice95 = state.slice122 ^ state.slice95;

        state.slice95 = state.slice33 & ~state.slice95;

        state.slice95 = state.slice13 ^ state.slice95;

        state.slice40 = state.slice95 ^ state.slice40;

        // Two equal pairs are built from the new slice40 and slice24. slice95 and slice13 both get
        // slice24 & ~slice40, and slice122 and slice67 both get slice40 | slice24, so each can be
        // combined differently once slice2 is known.
        state.slice95 = state.slice24 & ~state.slice40;

        state.slice13 = state.slice24 & ~state.slice40;

        state.slice122 = state.slice40 | state.slice24;

        state.slice67 = state.slice40 | state.slice24;

        // (slice17 | slice1) ^ slice1 equals slice17 & ~slice1: slice17 = 1, slice1 = 0 gives 1 ^
        // 0 = 1, while slice1 = 1 gives 1 ^ 1 = 0. ANDed with slice25 and XORed with slice156, it
        // passes into slice90. Through slice33 & ~slice90 and slice148 (which carries the fold
        // from the first steps), it reaches slice12.
        state.slice109 = state.slice17 | state.slice1;

        state.slice109 = state.slice1 ^ state.slice109;

        state.slice109 = state.slice109 & state.slice25;

        state.slice109 = state.slice156 ^ state.slice109;

        state.slice90 = state.slice109 ^ state.slice90;

        state.slice90 = state.slice33 & ~state.slice90;

        state.slice90 = state.slice148 ^ state.slice90;

        state.slice12 = state.slice90 ^ state.slice12;

        // slice37 absorbs slice124 ^ (slice56 | (slice80 ^ (slice139 ^ (slice104 & ~slice2)))).
        // slice2 is read at its entry value, since it is updated only much later. slice104 and
        // slice80 keep their partial sums.
        state.slice104 = state.slice104 & ~state.slice2;

        state.slice104 = state.slice139 ^ state.slice104;

        state.slice80 = state.slice104 ^ state.slice80;

        state.slice80 = state.slice56 | state.slice80;

        state.slice80 = state.slice124 ^ state.slice80;

        state.slice37 = state.slice80 ^ state.slice37;

        // The new slice37 acts as a per-bit selector. Each pair of statements builds y ^ (slice37
        // & x) or y ^ (slice37 & ~x), which gives y where slice37 is 0 and y ^ x (or y ^ ~x) where
        // it is 1. For example, slice68 becomes (slice18 ^ (slice37 & slice68)) | slice61, so a
        // lane with slice37 = 1, slice68 = 1, slice18 = 0, slice61 = 0 gives 1.
        state.slice68 = state.slice37 & state.slice68;

        state.slice68 = state.slice18 ^ state.slice68;

        state.slice68 = state.slice68 | state.slice61;

        // slice18 was read at its entry value one statement earlier and is reused only now.
        // slice75 is read here and updated by the next pair, so these statements must keep their
        // relative order.
        state.slice18 = state.slice37 & state.slice75;

        state.slice18 = state.slice65 ^ state.slice18;

        state.slice18 = state.slice130 | state.slice18;

        state.slice140 = state.slice37 & state.slice140;

        state.slice140 = state.slice94 ^ state.slice140;

        state.slice78 = state.slice37 & ~state.slice78;

        state.slice78 = state.slice128 ^ state.slice78;

        state.slice74 = state.slice37 & state.slice74;

        state.slice74 = state.slice76 ^ state.slice74;

        state.slice74 = state.slice74 | state.slice61;

        // slice76 was consumed into slice74 just before this reassignment. slice118's entry value
        // is read again with the same AND-NOT in a later selector pair, and nothing writes it in
        // between.
        state.slice76 = state.slice37 & ~state.slice118;

        state.slice76 = state.slice79 ^ state.slice76;

        state.slice18 = state.slice76 ^ state.slice18;

        state.slice75 = state.slice37 & state.slice75;

        state.slice75 = state.slice144 ^ state.slice75;

        state.slice75 = state.slice130 | state.slice75;

        state.slice125 = state.slice37 & state.slice125;

        state.slice125 = state.slice71 ^ state.slice125;

        state.slice125 = state.slice125 & ~state.slice61;

        state.slice84 = state.slice37 & ~state.slice84;

        state.slice84 = state.slice69 ^ state.slice84;

        // slice16 absorbs slice84 ^ slice68, both selector results. After this, slice68 and
        // slice84 are free and reused for products of slice8, slice16 and slice32.
        state.slice68 = state.slice84 ^ state.slice68;

        state.slice16 = state.slice68 ^ state.slice16;

        // slice157 held slice8 & slice32, so XOR with slice16 & slice32 gives slice32 & (slice8 ^
        // slice16), which is then ORed with slice24.
        state.slice68 = state.slice32 & state.slice16;

        state.slice157 = state.slice68 ^ state.slice157;

        state.slice157 = state.slice24 | state.slice157;

        // slice32 & ~slice68, with slice68 = slice32 & slice16, is slice32 & ~slice16. slice84
        // becomes slice68 ^ (slice8 & slice32 & ~slice16). slice69 = slice8 & slice16 & slice32 is
        // kept for the slice24 term.
        state.slice84 = state.slice32 & ~state.slice68;

        state.slice84 = state.slice8 & state.slice84;

        state.slice84 = state.slice68 ^ state.slice84;

        state.slice69 = state.slice8 & state.slice68;

        // slice160 still holds slice8 | slice32, so slice144 starts as (slice8 | slice32) ^
        // (slice8 & slice16 & ~slice24).
        state.slice71 = state.slice8 & state.slice16;

        state.slice144 = state.slice71 & ~state.slice24;

        state.slice144 = state.slice160 ^ state.slice144;

        state.slice71 = state.slice24 | state.slice71;

        // slice135 still holds slice8 & slice32 & ~slice24. After XOR with slice76 it is masked
        // with ~slice0, so bits where slice0 is set are cleared.
        state.slice76 = state.slice32 & ~state.slice16;

        state.slice76 = state.slice76 ^ state.slice8;

        state.slice135 = state.slice76 ^ state.slice135;

        state.slice135 = state.slice135 & ~state.slice0;

        // slice79 = slice16 & ~slice32 seeds three terms before it is finally ORed with slice24.
        // slice154 still holds slice8 & slice32 when it absorbs slice79.
        state.slice79 = state.slice16 & ~state.slice32;

        state.slice128 = state.slice8 & state.slice79;

        state.slice128 = state.slice68 ^ state.slice128;

        state.slice128 = state.slice24 | state.slice128;

        state.slice128 = state.slice84 ^ state.slice128;

        state.slice154 = state.slice79 ^ state.slice154;

        // slice154 is masked against slice24 in two different ways, once into slice84 and once
        // rebuilt in place. Each result is XORed with slice70 (slice8 & ~slice32). The ~slice0
        // mask on one and the OR with slice0 on the other decide which lanes keep the slice24
        // detail.
        state.slice84 = state.slice154 & ~state.slice24;

        state.slice84 = state.slice70 ^ state.slice84;

        state.slice84 = state.slice84 & ~state.slice0;

        state.slice84 = state.slice144 ^ state.slice84;

        state.slice154 = state.slice24 & ~state.slice154;

        state.slice154 = state.slice70 ^ state.slice154;

        state.slice154 = state.slice0 | state.slice154;

        state.slice144 = state.slice79 & ~state.slice0;

        state.slice79 = state.slice79 | state.slice24;

        // slice68 is reused as slice16 | slice32. slice94 first gets that ^ slice8 for slice157,
        // then slice68 & ~slice32, which is slice16 & ~slice32.
        state.slice68 = state.slice16 | state.slice32;

        state.slice94 = state.slice68 ^ state.slice8;

        state.slice157 = state.slice94 ^ state.slice157;

        state.slice94 = state.slice68 & ~state.slice32;

        // slice145 held slice8 & ~slice32, so XOR with slice16 & ~slice32 gives ~slice32 & (slice8
        // ^ slice16). It is then ORed with slice24 twice, once into slice65 and once in place.
        state.slice145 = state.slice94 ^ state.slice145;

        state.slice65 = state.slice145 | state.slice24;

        state.slice65 = state.slice64 ^ state.slice65;

        state.slice65 = state.slice65 & ~state.slice0;

        state.slice145 = state.slice145 | state.slice24;

        state.slice145 = state.slice76 ^ state.slice145;

        state.slice154 = state.slice145 ^ state.slice154;

        // (slice8 & ~slice68) ^ slice68 equals slice8 | slice16 | slice32, because the operands
        // share no set bit. slice24 & ~(that) is then XORed with slice160 (slice8 | slice32) and
        // folded into slice144.
        state.slice145 = state.slice8 & ~state.slice68;

        state.slice145 = state.slice68 ^ state.slice145;

        state.slice145 = state.slice24 & ~state.slice145;

        state.slice145 = state.slice160 ^ state.slice145;

        state.slice144 = state.slice145 ^ state.slice144;

        // slice145 = slice16 ^ slice32 feeds slice160, slice71, slice147 and slice69 in turn.
        // slice160 is rebuilt as slice94 ^ (slice8 & (slice16 ^ slice32)) only after its slice8 |
        // slice32 value was last read for slice144.
        state.slice145 = state.slice16 ^ state.slice32;

        state.slice160 = state.slice8 & state.slice145;

        state.slice160 = state.slice94 ^ state.slice160;

        state.slice79 = state.slice160 ^ state.slice79;

        state.slice79 = state.slice79 & ~state.slice0;

        state.slice79 = state.slice128 ^ state.slice79;

        state.slice71 = state.slice145 ^ state.slice71;

        state.slice135 = state.slice71 ^ state.slice135;

        state.slice147 = state.slice145 ^ state.slice147;

        state.slice147 = state.slice0 | state.slice147;

        state.slice147 = state.slice157 ^ state.slice147;

        state.slice69 = state.slice145 ^ state.slice69;

        state.slice69 = state.slice24 & state.slice69;

        state.slice69 = state.slice70 ^ state.slice69;

        state.slice65 = state.slice69 ^ state.slice65;

        // More selector pairs on slice37 produce slice75, slice118 and slice107. slice107 is
        // finished with ~slice61 and XORed with slice78 from the earlier selector block before
        // slice22 absorbs it.
        state.slice115 = state.slice37 & state.slice115;

        state.slice115 = state.slice131 ^ state.slice115;

        state.slice75 = state.slice115 ^ state.slice75;

        state.slice118 = state.slice37 & ~state.slice118;

        state.slice118 = state.slice133 ^ state.slice118;

        state.slice118 = state.slice118 | state.slice130;

        state.slice107 = state.slice37 & ~state.slice107;

        state.slice107 = state.slice114 ^ state.slice107;

        state.slice107 = state.slice107 & ~state.slice61;

        state.slice107 = state.slice78 ^ state.slice107;

        state.slice22 = state.slice107 ^ state.slice22;

        // slice22 gates the terms left from the slice6/slice60/slice30 groups. slice29 absorbs
        // slice110 ^ (slice22 & ~slice111), slice33 absorbs slice150 ^ (slice89 & slice22), and
        // slice51 and slice55 absorb similar terms. slice33 and slice55 change here after their
        // earlier reads as inputs, so every later read sees the new values.
        state.slice111 = state.slice22 & ~state.slice111;

        state.slice111 = state.slice110 ^ state.slice111;

        state.slice29 = state.slice111 ^ state.slice29;

        state.slice89 = state.slice89 & state.slice22;

        state.slice89 = state.slice150 ^ state.slice89;

        state.slice33 = state.slice89 ^ state.slice33;

        state.slice132 = state.slice22 & ~state.slice132;

        state.slice132 = state.slice138 ^ state.slice132;

        state.slice51 = state.slice132 ^ state.slice51;

        state.slice161 = state.slice22 & ~state.slice161;

        state.slice161 = state.slice155 ^ state.slice161;

        state.slice55 = state.slice161 ^ state.slice55;

        // slice118, now the slice130-ORed selector result plus another selector result, is gated
        // by slice59 and combined with slice75 to update slice62. slice118 itself is kept
        // unchanged for the slice52 step.
        state.slice117 = state.slice37 & ~state.slice117;

        state.slice117 = state.slice142 ^ state.slice117;

        state.slice118 = state.slice117 ^ state.slice118;

        state.slice117 = state.slice59 & state.slice118;

        state.slice117 = state.slice75 ^ state.slice117;

        state.slice62 = state.slice117 ^ state.slice62;

        // The new slice62 selects among the slice0/slice30/slice54 products. Each is masked with
        // ~slice62 or ORed with slice62, XORed with a partner, and mostly gated by slice38 and
        // then slice46. These feed slice11, slice9 and slice61, while the slice8/slice16/slice32
        // products are treated the same way for slice31, slice27 and slice41.
        state.slice117 = state.slice163 & ~state.slice62;

        state.slice117 = state.slice66 ^ state.slice117;

        state.slice117 = state.slice38 & ~state.slice117;

        state.slice66 = state.slice120 & ~state.slice62;

        state.slice66 = state.slice136 ^ state.slice66;

        state.slice97 = state.slice97 & ~state.slice62;

        state.slice97 = state.slice91 ^ state.slice97;

        state.slice97 = state.slice38 & ~state.slice97;

        state.slice87 = state.slice87 & ~state.slice62;

        state.slice87 = state.slice120 ^ state.slice87;

        state.slice91 = state.slice62 & ~state.slice119;

        state.slice91 = state.slice121 ^ state.slice91;

        state.slice151 = state.slice151 & ~state.slice62;

        state.slice151 = state.slice30 ^ state.slice151;

        // Where slice46 is set, the OR forces the first sum to one, so slice11 changes there by 1
        // ^ the second slice38-gated term. Elsewhere it changes by the XOR of both terms.
        state.slice97 = state.slice151 ^ state.slice97;

        state.slice97 = state.slice46 | state.slice97;

        state.slice151 = state.slice120 & ~state.slice62;

        state.slice151 = state.slice163 ^ state.slice151;

        state.slice151 = state.slice38 & state.slice151;

        state.slice141 = state.slice62 | state.slice141;

        state.slice141 = state.slice77 ^ state.slice141;

        state.slice151 = state.slice141 ^ state.slice151;

        state.slice97 = state.slice151 ^ state.slice97;

        state.slice11 = state.slice97 ^ state.slice11;

        state.slice65 = state.slice65 & ~state.slice62;

        state.slice65 = state.slice154 ^ state.slice65;

        state.slice31 = state.slice65 ^ state.slice31;

        // With slice31 and slice55 both updated, their pairwise products are stored. slice141 =
        // slice55 & ~(slice55 & slice31) reduces to slice55 & ~slice31; for example, slice31 = 1
        // and slice55 = 1 give 1 & ~1 = 0. slice97 = (slice31 | slice55) & ~slice55 likewise
        // reduces to slice31 & ~slice55.
        state.slice65 = state.slice31 | state.slice55;

        state.slice97 = state.slice65 & ~state.slice55;

        state.slice151 = state.slice55 & state.slice31;

        state.slice141 = state.slice55 & ~state.slice151;

        state.slice77 = state.slice31 & ~state.slice55;

        state.slice136 = state.slice31 ^ state.slice55;

        state.slice142 = state.slice55 & ~state.slice31;

        state.slice96 = state.slice96 & ~state.slice62;

        state.slice96 = state.slice108 ^ state.slice96;

        state.slice108 = state.slice62 | state.slice164;

        state.slice108 = state.slice126 ^ state.slice108;

        state.slice108 = state.slice38 & ~state.slice108;

        state.slice108 = state.slice87 ^ state.slice108;

        // slice84 from the slice8 group is ORed with slice62 and XORed with slice135 and slice130.
        // slice130 is read here at its entry value, before it changes in the inverted slice37
        // step.
        state.slice84 = state.slice62 | state.slice84;

        state.slice84 = state.slice135 ^ state.slice84;

        state.slice84 = state.slice84 ^ state.slice130;

        state.slice135 = state.slice62 & ~state.slice0;

        state.slice135 = state.slice163 ^ state.slice135;

        state.slice135 = state.slice38 & state.slice135;

        state.slice135 = state.slice91 ^ state.slice135;

        state.slice135 = state.slice46 | state.slice135;

        state.slice135 = state.slice108 ^ state.slice135;

        state.slice9 = state.slice135 ^ state.slice9;

        state.slice159 = state.slice159 & ~state.slice62;

        state.slice159 = state.slice81 ^ state.slice159;

        state.slice159 = state.slice38 & ~state.slice159;

        state.slice159 = state.slice66 ^ state.slice159;

        state.slice106 = state.slice62 | state.slice106;

        state.slice106 = state.slice119 ^ state.slice106;

        state.slice117 = state.slice106 ^ state.slice117;

        state.slice79 = state.slice62 & ~state.slice79;

        state.slice79 = state.slice154 ^ state.slice79;

        state.slice27 = state.slice79 ^ state.slice27;

        state.slice79 = state.slice0 & ~state.slice62;

        state.slice79 = state.slice143 ^ state.slice79;

        state.slice79 = state.slice38 & ~state.slice79;

        state.slice144 = state.slice144 & ~state.slice62;

        state.slice144 = state.slice147 ^ state.slice144;

        state.slice41 = state.slice144 ^ state.slice41;

        // The new slice41 is combined with slice33 as updated by slice22. slice144, slice147,
        // slice154, slice119 and slice66 all receive slice33 & slice41. slice106 becomes slice41 ^
        // (slice33 & ~slice41), which equals slice33 | slice41 since the operands are disjoint.
        state.slice144 = state.slice33 & state.slice41;

        state.slice147 = state.slice33 & state.slice41;

        state.slice143 = state.slice33 & ~state.slice41;

        state.slice154 = state.slice33 & state.slice41;

        state.slice106 = state.slice33 & ~state.slice41;

        state.slice106 = state.slice41 ^ state.slice106;

        state.slice119 = state.slice33 & state.slice41;

        state.slice66 = state.slice33 & state.slice41;

        state.slice120 = state.slice62 | state.slice120;

        state.slice120 = state.slice92 ^ state.slice120;

        state.slice79 = state.slice120 ^ state.slice79;

        state.slice79 = state.slice79 & ~state.slice46;

        state.slice79 = state.slice159 ^ state.slice79;

        state.slice61 = state.slice79 ^ state.slice61;

        // slice79 = slice61 ^ slice31 uses both freshly updated words. It is masked with ~slice23
        // as soon as slice23 is known.
        state.slice79 = state.slice61 ^ state.slice31;

        // Unlike most chains, slice121 is not folded into another word. It is assigned the whole
        // expression XORed with slice59, so its previous value (slice0 & slice30) enters only
        // through the first OR with slice62.
        state.slice121 = state.slice62 | state.slice121;

        state.slice121 = state.slice164 ^ state.slice121;

        state.slice121 = state.slice38 & ~state.slice121;

        state.slice121 = state.slice96 ^ state.slice121;

        state.slice121 = state.slice46 | state.slice121;

        state.slice121 = state.slice117 ^ state.slice121;

        state.slice121 = state.slice121 ^ state.slice59;

        // slice52 absorbs slice75 ^ (slice118 | slice59). In lanes where slice59 is set, that term
        // is 1 ^ slice75.
        state.slice118 = state.slice118 | state.slice59;

        state.slice118 = state.slice75 ^ state.slice118;

        state.slice52 = state.slice118 ^ state.slice52;

        // A third group expands slice52 with slice28, slice36 and slice44 and gates the results
        // with slice6 and slice60. slice6 is still its entry value here, and slice60 is the value
        // updated at the start. slice118 becomes slice52 ^ (slice36 & ~(slice28 | slice52)); for
        // example, slice52 = 0, slice28 = 0, slice36 = 1 gives 1.
        state.slice118 = state.slice28 | state.slice52;

        state.slice118 = state.slice36 & ~state.slice118;

        state.slice118 = state.slice52 ^ state.slice118;

        // slice117 = slice52 & ~(slice52 & ~slice28) reduces to slice52 & slice28. slice164 =
        // slice75 ^ (slice36 & slice75) reduces to slice75 & ~slice36.
        state.slice75 = state.slice52 & ~state.slice28;

        state.slice117 = state.slice52 & ~state.slice75;

        state.slice96 = state.slice44 | state.slice117;

        state.slice164 = state.slice36 & state.slice75;

        state.slice164 = state.slice75 ^ state.slice164;

        // slice152 and slice129 absorb slice75 at their entry values. slice123 is read at its
        // entry value twice, into slice152 and slice81, before being reassigned to slice28 ^
        // slice52.
        state.slice152 = state.slice75 ^ state.slice152;

        state.slice152 = state.slice152 & ~state.slice44;

        state.slice152 = state.slice123 ^ state.slice152;

        state.slice152 = state.slice6 & state.slice152;

        state.slice159 = state.slice36 & state.slice75;

        state.slice129 = state.slice75 ^ state.slice129;

        state.slice152 = state.slice129 ^ state.slice152;

        state.slice152 = state.slice152 & ~state.slice60;

        state.slice129 = state.slice36 & ~state.slice52;

        state.slice102 = state.slice52 ^ state.slice102;

        state.slice102 = state.slice102 & ~state.slice44;

        state.slice102 = state.slice52 ^ state.slice102;

        state.slice102 = state.slice6 & state.slice102;

        state.slice102 = state.slice118 ^ state.slice102;

        state.slice102 = state.slice60 | state.slice102;

        state.slice118 = state.slice52 & ~state.slice44;

        state.slice118 = state.slice164 ^ state.slice118;

        state.slice118 = state.slice6 & state.slice118;

        state.slice118 = state.slice112 ^ state.slice118;

        state.slice118 = state.slice60 | state.slice118;

        // slice112 = slice28 & ~slice52 is read by four terms. It is then rebuilt in place as
        // slice6 & ~(((slice36 & slice112) ^ slice28) & slice44).
        state.slice112 = state.slice28 & ~state.slice52;

        state.slice120 = state.slice36 & ~state.slice112;

        state.slice120 = state.slice52 ^ state.slice120;

        state.slice120 = state.slice44 | state.slice120;

        state.slice120 = state.slice159 ^ state.slice120;

        state.slice120 = state.slice6 & state.slice120;

        state.slice159 = state.slice36 & ~state.slice112;

        state.slice159 = state.slice159 & ~state.slice44;

        state.slice92 = state.slice112 & ~state.slice44;

        state.slice112 = state.slice36 & state.slice112;

        state.slice112 = state.slice28 ^ state.slice112;

        state.slice112 = state.slice112 & state.slice44;

        state.slice112 = state.slice6 & ~state.slice112;

        state.slice81 = state.slice28 & state.slice52;

        state.slice135 = state.slice36 & state.slice81;

        state.slice135 = state.slice52 ^ state.slice135;

        state.slice135 = state.slice135 & ~state.slice44;

        state.slice135 = state.slice164 ^ state.slice135;

        state.slice135 = state.slice6 & ~state.slice135;

        state.slice81 = state.slice81 ^ state.slice36;

        state.slice81 = state.slice81 & state.slice44;

        state.slice81 = state.slice123 ^ state.slice81;

        state.slice81 = state.slice6 & state.slice81;

        // slice96 = slice28 ^ slice52 ^ slice36, and slice164 adds slice44, so slice164 is the XOR
        // of all four group inputs. Adding slice112 and slice102 gives the word folded into
        // slice3.
        state.slice123 = state.slice28 ^ state.slice52;

        state.slice164 = state.slice36 & ~state.slice123;

        state.slice164 = state.slice117 ^ state.slice164;

        state.slice96 = state.slice164 ^ state.slice96;

        state.slice81 = state.slice96 ^ state.slice81;

        state.slice96 = state.slice123 ^ state.slice36;

        state.slice164 = state.slice96 ^ state.slice44;

        state.slice112 = state.slice164 ^ state.slice112;

        state.slice102 = state.slice112 ^ state.slice102;

        state.slice3 = state.slice102 ^ state.slice3;

        // slice106 (slice33 | slice41) is masked with ~slice3 right after slice3 changes, and
        // slice102 is reused for slice3 & slice33.
        state.slice106 = state.slice106 & ~state.slice3;

        state.slice102 = state.slice3 & state.slice33;

        // slice129 (slice36 & ~slice52) gets slice123 added and is summed with slice159, slice135
        // and slice118 into slice5. The new slice5 is expanded with slice51 the same way slice31
        // was with slice55; slice164 = slice51 & ~(slice51 & slice5) reduces to slice51 & ~slice5.
        state.slice129 = state.slice123 ^ state.slice129;

        state.slice159 = state.slice129 ^ state.slice159;

        state.slice135 = state.slice159 ^ state.slice135;

        state.slice118 = state.slice135 ^ state.slice118;

        state.slice5 = state.slice118 ^ state.slice5;

        state.slice118 = state.slice5 ^ state.slice51;

        state.slice135 = state.slice5 | state.slice51;

        state.slice159 = state.slice135 & ~state.slice51;

        state.slice129 = state.slice5 & ~state.slice51;

        state.slice112 = state.slice51 & state.slice5;

        state.slice164 = state.slice51 & ~state.slice112;

        // slice117 = slice75 ^ (slice36 & slice123) is XORed into slice92. The gate with slice60
        // is an OR, so in lanes where slice60 is set, slice23 changes by 1 ^ slice81.
        state.slice117 = state.slice36 & state.slice123;

        state.slice117 = state.slice75 ^ state.slice117;

        state.slice92 = state.slice117 ^ state.slice92;

        state.slice117 = state.slice6 & state.slice92;

        state.slice117 = state.slice92 ^ state.slice117;

        state.slice117 = state.slice60 | state.slice117;

        state.slice117 = state.slice81 ^ state.slice117;

        state.slice23 = state.slice117 ^ state.slice23;

        state.slice79 = state.slice79 & ~state.slice23;

        // (slice36 & ~slice123) ^ slice123 equals slice36 | slice123, because the operands are
        // disjoint. So slice117 becomes slice96 ^ (slice44 | slice36 | slice123), and together
        // with slice120 and slice152 it gives the word folded into slice17.
        state.slice117 = state.slice36 & ~state.slice123;

        state.slice117 = state.slice123 ^ state.slice117;

        state.slice117 = state.slice44 | state.slice117;

        state.slice117 = state.slice96 ^ state.slice117;

        state.slice120 = state.slice117 ^ state.slice120;

        state.slice152 = state.slice120 ^ state.slice152;

        state.slice17 = state.slice152 ^ state.slice17;

        // slice127 and the selector result slice125 (already ANDed with ~slice61) are summed into
        // slice4. slice82 is read at its entry value before being rebuilt from slice58.
        state.slice127 = state.slice37 & ~state.slice127;

        state.slice127 = state.slice82 ^ state.slice127;

        state.slice125 = state.slice127 ^ state.slice125;

        state.slice4 = state.slice125 ^ state.slice4;

        // slice4 drives a fourth group with slice26, slice42, slice58 and slice12. slice149 =
        // slice12 & ~(slice153 ^ (slice4 | slice149)) is built before slice153 is reused for
        // slice26 & slice4.
        state.slice149 = state.slice4 | state.slice149;

        state.slice149 = state.slice153 ^ state.slice149;

        state.slice149 = state.slice12 & ~state.slice149;

        state.slice153 = state.slice26 & state.slice4;

        // slice4 & ~(slice26 & slice4) reduces to slice4 & ~slice26; slice4 = 1 and slice26 = 1
        // give 1 & ~1 = 0. slice127 = slice153 ^ (slice42 | slice125) is kept for slice82 and
        // later terms.
        state.slice125 = state.slice4 & ~state.slice153;

        state.slice127 = state.slice42 | state.slice125;

        state.slice127 = state.slice153 ^ state.slice127;

        state.slice82 = state.slice58 | state.slice127;

        state.slice152 = state.slice58 | state.slice125;

        // slice73 still held slice42 | slice26, and slice99 held slice26 & ~slice42. Here they are
        // completed with slice125 and with slice153 and slice58 now that slice4 is known.
        state.slice73 = state.slice125 ^ state.slice73;

        state.slice125 = state.slice125 ^ state.slice42;

        // slice42 | slice153 is computed three times, into slice120 twice and into slice117,
        // because each copy is changed differently. (slice42 | slice153) ^ slice153 equals slice42
        // & ~slice153.
        state.slice120 = state.slice42 | state.slice153;

        state.slice120 = state.slice4 ^ state.slice120;

        state.slice99 = state.slice153 ^ state.slice99;

        state.slice99 = state.slice58 | state.slice99;

        state.slice99 = state.slice120 ^ state.slice99;

        state.slice120 = state.slice42 | state.slice153;

        state.slice120 = state.slice153 ^ state.slice120;

        state.slice120 = state.slice58 | state.slice120;

        state.slice117 = state.slice42 | state.slice153;

        // slice101, slice158, slice103, slice134, slice98 and slice100 are each gated by slice4
        // (AND, AND-NOT or OR) while their entry values are read, then combined with slice12 and
        // slice58. slice137, slice146 and slice116 are read at their entry values before being
        // reused.
        state.slice96 = state.slice101 & state.slice4;

        state.slice96 = state.slice158 ^ state.slice96;

        state.slice96 = state.slice12 & ~state.slice96;

        state.slice123 = state.slice4 & ~state.slice42;

        state.slice81 = state.slice58 | state.slice123;

        state.slice81 = state.slice125 ^ state.slice81;

        state.slice101 = state.slice101 & ~state.slice4;

        state.slice101 = state.slice137 ^ state.slice101;

        state.slice149 = state.slice101 ^ state.slice149;

        state.slice158 = state.slice4 | state.slice158;

        state.slice158 = state.slice116 ^ state.slice158;

        state.slice116 = state.slice26 & ~state.slice4;

        state.slice103 = state.slice4 | state.slice103;

        state.slice103 = state.slice146 ^ state.slice103;

        state.slice96 = state.slice103 ^ state.slice96;

        state.slice134 = state.slice134 & state.slice4;

        state.slice134 = state.slice137 ^ state.slice134;

        state.slice137 = state.slice26 ^ state.slice4;

        state.slice117 = state.slice137 ^ state.slice117;

        state.slice117 = state.slice117 & ~state.slice58;

        state.slice103 = state.slice137 & ~state.slice42;

        state.slice101 = state.slice42 | state.slice137;

        state.slice101 = state.slice116 ^ state.slice101;

        state.slice72 = state.slice101 ^ state.slice72;

        state.slice101 = state.slice137 & ~state.slice42;

        state.slice101 = state.slice26 ^ state.slice101;

        state.slice98 = state.slice98 & ~state.slice4;

        state.slice98 = state.slice146 ^ state.slice98;

        state.slice98 = state.slice12 & state.slice98;

        state.slice98 = state.slice158 ^ state.slice98;

        // The same slice98 value is split by slice58. slice58 & ~slice98 goes into slice63 and
        // slice98 & ~slice58 into slice53, each after XOR with slice149. slice63 changes here
        // after its many reads as a mask, so every later mask sees the new value.
        state.slice158 = state.slice58 & ~state.slice98;

        state.slice158 = state.slice149 ^ state.slice158;

        state.slice63 = state.slice158 ^ state.slice63;

        state.slice98 = state.slice98 & ~state.slice58;

        state.slice98 = state.slice149 ^ state.slice98;

        state.slice53 = state.slice98 ^ state.slice53;

        // slice98, slice149 and slice158 all take slice53 | slice29. slice158 then becomes slice29
        // ^ (slice53 | slice29), which equals slice53 & ~slice29: slice53 = 1 and slice29 = 1 give
        // 1 ^ 1 = 0.
        state.slice98 = state.slice53 | state.slice29;

        state.slice149 = state.slice53 | state.slice29;

        state.slice158 = state.slice53 | state.slice29;

        state.slice158 = state.slice29 ^ state.slice158;

        state.slice146 = state.slice29 ^ state.slice53;

        state.slice100 = state.slice100 & ~state.slice4;

        state.slice100 = state.slice162 ^ state.slice100;

        state.slice100 = state.slice12 & state.slice100;

        state.slice100 = state.slice134 ^ state.slice100;

        // slice35 absorbs slice96 ^ (slice58 | slice100), which in lanes with slice58 set is 1 ^
        // slice96. slice100 keeps its value for the slice49 fold that follows.
        state.slice134 = state.slice58 | state.slice100;

        state.slice134 = state.slice96 ^ state.slice134;

        state.slice35 = state.slice134 ^ state.slice35;

        // slice35 is expanded with slice3 and slice11. slice162 = slice3 & ~(slice3 & ~slice35)
        // reduces to slice3 & slice35, and slice92 = slice3 | (slice35 & ~slice3) reduces to
        // slice3 | slice35.
        state.slice134 = state.slice3 & ~state.slice35;

        state.slice162 = state.slice3 & ~state.slice134;

        state.slice116 = state.slice35 & state.slice3;

        state.slice125 = state.slice35 & ~state.slice3;

        state.slice92 = state.slice3 | state.slice125;

        state.slice75 = state.slice125 & state.slice11;

        state.slice108 = state.slice125 & state.slice11;

        state.slice91 = state.slice35 ^ state.slice3;

        state.slice163 = state.slice35 | state.slice3;

        state.slice87 = state.slice11 & ~state.slice163;

        state.slice126 = state.slice11 & ~state.slice163;

        state.slice161 = state.slice163 & state.slice11;

        state.slice100 = state.slice100 & state.slice58;

        state.slice100 = state.slice96 ^ state.slice100;

        state.slice49 = state.slice100 ^ state.slice49;

        // slice100 is rebuilt several times from slice4 with ~slice42 or ~slice26. Each copy is
        // finished with different partners (slice120, slice96, slice155, slice82) before the next
        // one overwrites it.
        state.slice100 = state.slice4 & ~state.slice42;

        state.slice100 = state.slice137 ^ state.slice100;

        state.slice120 = state.slice100 ^ state.slice120;

        state.slice100 = state.slice4 & ~state.slice26;

        state.slice96 = state.slice100 & ~state.slice42;

        state.slice96 = state.slice153 ^ state.slice96;

        // (slice100 & ~slice42) ^ slice100 equals slice100 & slice42, so slice155 starts as slice4
        // & ~slice26 & slice42.
        state.slice155 = state.slice100 & ~state.slice42;

        state.slice155 = state.slice100 ^ state.slice155;

        state.slice117 = state.slice155 ^ state.slice117;

        state.slice100 = state.slice100 & ~state.slice42;

        state.slice100 = state.slice137 ^ state.slice100;

        state.slice82 = state.slice100 ^ state.slice82;

        state.slice100 = state.slice4 & ~state.slice42;

        state.slice100 = state.slice153 ^ state.slice100;

        state.slice100 = state.slice100 & ~state.slice58;

        // slice153 switches to slice4 | slice26 only after its last read as slice26 & slice4.
        // slice137 = (slice153 & ~slice42) ^ slice153 reduces to slice153 & slice42 and is then
        // gated by slice58.
        state.slice153 = state.slice4 | state.slice26;

        state.slice100 = state.slice153 ^ state.slice100;

        state.slice137 = state.slice153 & ~state.slice42;

        state.slice137 = state.slice153 ^ state.slice137;

        state.slice137 = state.slice58 & state.slice137;

        state.slice137 = state.slice123 ^ state.slice137;

        // slice123 = (slice42 | slice153) ^ slice153 = slice42 & ~slice153, and it feeds slice155,
        // slice152 and slice127. slice132 = slice153 & ~slice4 reduces to slice26 & ~slice4.
        state.slice123 = state.slice42 | state.slice153;

        state.slice123 = state.slice153 ^ state.slice123;

        state.slice155 = state.slice58 | state.slice123;

        state.slice155 = state.slice127 ^ state.slice155;

        state.slice152 = state.slice123 ^ state.slice152;

        state.slice127 = state.slice123 & state.slice58;

        state.slice132 = state.slice153 & ~state.slice4;

        state.slice85 = state.slice132 ^ state.slice85;

        state.slice127 = state.slice132 ^ state.slice127;

        state.slice132 = state.slice58 | state.slice132;

        state.slice132 = state.slice123 ^ state.slice132;

        state.slice103 = state.slice153 ^ state.slice103;

        state.slice103 = state.slice58 | state.slice103;

        state.slice103 = state.slice73 ^ state.slice103;

        // slice2 absorbs slice88 ^ (slice37 & ~slice93), together with slice74 as left by the
        // earlier selector step. The new slice2 is then expanded with slice40, slice24, slice32,
        // slice10 and slice26.
        state.slice93 = state.slice37 & ~state.slice93;

        state.slice93 = state.slice88 ^ state.slice93;

        state.slice74 = state.slice93 ^ state.slice74;

        state.slice2 = state.slice74 ^ state.slice2;

        // slice2 ^ (slice26 & ~slice2) equals slice2 | slice26, because the operands are disjoint.
        state.slice74 = state.slice26 & ~state.slice2;

        state.slice74 = state.slice2 ^ state.slice74;

        state.slice93 = state.slice2 & ~state.slice40;

        state.slice88 = state.slice2 ^ state.slice40;

        state.slice73 = state.slice2 & ~state.slice24;

        state.slice153 = state.slice73 & ~state.slice40;

        state.slice122 = state.slice73 ^ state.slice122;

        state.slice122 = state.slice32 & ~state.slice122;

        // slice73 is reused right away for slice2 & ~slice10. It keeps that value until slice140
        // is XORed into it much later.
        state.slice73 = state.slice2 & ~state.slice10;

        state.slice123 = state.slice40 | state.slice2;

        state.slice138 = state.slice24 & state.slice2;

        state.slice89 = state.slice138 & ~state.slice40;

        state.slice153 = state.slice138 ^ state.slice153;

        state.slice153 = state.slice32 | state.slice153;

        state.slice123 = state.slice138 ^ state.slice123;

        state.slice123 = state.slice123 ^ state.slice32;

        // slice2 & ~(slice24 & slice2) reduces to slice2 & ~slice24. slice40 | that is split into
        // an AND-NOT with slice32, kept in slice110, and an OR with slice32, kept in slice111.
        state.slice150 = state.slice2 & ~state.slice138;

        state.slice111 = state.slice40 | state.slice150;

        state.slice110 = state.slice111 & ~state.slice32;

        state.slice111 = state.slice111 | state.slice32;

        state.slice93 = state.slice150 ^ state.slice93;

        state.slice107 = state.slice138 & ~state.slice32;

        state.slice78 = state.slice2 & ~state.slice32;

        // slice114 = slice24 & ~slice2, and slice115 and slice131 both start as slice114 &
        // ~slice40. slice131 then becomes slice2 ^ that, which equals slice2 | (slice24 &
        // ~slice40).
        state.slice114 = state.slice24 & ~state.slice2;

        state.slice115 = state.slice114 & ~state.slice40;

        state.slice131 = state.slice114 & ~state.slice40;

        state.slice131 = state.slice2 ^ state.slice131;

        state.slice131 = state.slice32 & state.slice131;

        state.slice131 = state.slice150 ^ state.slice131;

        // slice95 held slice24 & ~slice40 from the slice40 step. It now gets slice24 & ~slice2
        // added before the ~slice32 mask.
        state.slice95 = state.slice114 ^ state.slice95;

        state.slice95 = state.slice95 & ~state.slice32;

        // slice114 is widened in stages: slice24 | slice2, then ORed with slice40, then with
        // slice32. Each stage is read by a different term before the next stage overwrites it.
        state.slice114 = state.slice24 | state.slice2;

        state.slice115 = state.slice114 ^ state.slice115;

        state.slice78 = state.slice115 ^ state.slice78;

        state.slice115 = state.slice40 | state.slice114;

        state.slice115 = state.slice138 ^ state.slice115;

        state.slice115 = state.slice115 | state.slice32;

        state.slice115 = state.slice114 ^ state.slice115;

        state.slice114 = state.slice40 | state.slice114;

        state.slice122 = state.slice114 ^ state.slice122;

        state.slice107 = state.slice114 ^ state.slice107;

        state.slice114 = state.slice114 | state.slice32;

        state.slice138 = state.slice2 & ~state.slice40;

        state.slice69 = state.slice138 & ~state.slice32;

        state.slice69 = state.slice88 ^ state.slice69;

        // slice88 = slice24 ^ slice2 feeds several terms and finally becomes slice24 ^ slice2 ^
        // slice40 for slice110. slice145 = slice2 ^ (slice40 | slice88).
        state.slice88 = state.slice24 ^ state.slice2;

        state.slice70 = state.slice40 | state.slice88;

        state.slice70 = state.slice70 | state.slice32;

        state.slice145 = state.slice40 | state.slice88;

        state.slice145 = state.slice2 ^ state.slice145;

        state.slice70 = state.slice145 ^ state.slice70;

        state.slice13 = state.slice88 ^ state.slice13;

        state.slice114 = state.slice13 ^ state.slice114;

        state.slice13 = state.slice88 & ~state.slice40;

        state.slice13 = state.slice32 & state.slice13;

        state.slice13 = state.slice138 ^ state.slice13;

        state.slice67 = state.slice88 ^ state.slice67;

        state.slice95 = state.slice67 ^ state.slice95;

        state.slice89 = state.slice88 ^ state.slice89;

        state.slice153 = state.slice89 ^ state.slice153;

        state.slice88 = state.slice88 ^ state.slice40;

        state.slice110 = state.slice88 ^ state.slice110;

        // Here the selector is inverted: slice113 & ~slice37 keeps slice113 only in lanes where
        // slice37 is 0. After slice133, ~slice130, slice140 and the slice59 gate are applied,
        // slice18 supplies the XOR that slice34 absorbs.
        state.slice113 = state.slice113 & ~state.slice37;

        state.slice113 = state.slice133 ^ state.slice113;

        state.slice130 = state.slice113 & ~state.slice130;

        state.slice130 = state.slice140 ^ state.slice130;

        state.slice140 = state.slice59 & state.slice130;

        state.slice140 = state.slice18 ^ state.slice140;

        state.slice34 = state.slice140 ^ state.slice34;

        // slice103, slice132 and slice152 from the slice4 group take slice34 as their last gate.
        // slice132 and slice152 then pass through slice50 & ~x, and slice152 XOR slice103 is the
        // word folded into slice47.
        state.slice103 = state.slice34 | state.slice103;

        state.slice103 = state.slice85 ^ state.slice103;

        state.slice132 = state.slice132 & ~state.slice34;

        state.slice132 = state.slice127 ^ state.slice132;

        state.slice132 = state.slice50 & ~state.slice132;

        // slice34 joins slice2, slice26 and slice10 in a fifth group. slice133 = (slice34 |
        // slice2) & ~slice2 reduces to slice34 & ~slice2, and three fields get slice26 &
        // ~slice133, one of which is reworked in place.
        state.slice127 = state.slice26 & state.slice34;

        state.slice85 = state.slice127 & ~state.slice10;

        state.slice140 = state.slice34 | state.slice2;

        state.slice113 = state.slice140 | state.slice10;

        state.slice133 = state.slice140 & ~state.slice2;

        state.slice88 = state.slice26 & ~state.slice133;

        state.slice89 = state.slice26 & ~state.slice133;

        state.slice133 = state.slice26 & ~state.slice133;

        state.slice133 = state.slice2 ^ state.slice133;

        state.slice133 = state.slice133 & ~state.slice10;

        state.slice67 = state.slice26 & ~state.slice140;

        state.slice67 = state.slice10 | state.slice67;

        state.slice138 = state.slice2 & state.slice34;

        state.slice89 = state.slice138 ^ state.slice89;

        state.slice145 = state.slice89 & ~state.slice10;

        state.slice157 = state.slice2 & ~state.slice138;

        state.slice71 = state.slice26 & state.slice138;

        state.slice71 = state.slice138 ^ state.slice71;

        state.slice113 = state.slice71 ^ state.slice113;

        state.slice152 = state.slice152 & ~state.slice34;

        state.slice152 = state.slice81 ^ state.slice152;

        state.slice152 = state.slice50 & ~state.slice152;

        state.slice152 = state.slice103 ^ state.slice152;

        state.slice47 = state.slice152 ^ state.slice47;

        // slice152 is reused as slice47 & slice65, where slice65 is still slice31 | slice55. It
        // waits there until slice39 is known.
        state.slice152 = state.slice47 & state.slice65;

        // slice101 from the slice4 group is masked with ~slice34, XORed with slice137 and gated by
        // slice50, then combined with slice96 into slice21. slice137 is reused for slice34 &
        // ~slice2 only after that read.
        state.slice101 = state.slice101 & ~state.slice34;

        state.slice101 = state.slice137 ^ state.slice101;

        state.slice101 = state.slice50 & ~state.slice101;

        state.slice137 = state.slice34 & ~state.slice2;

        state.slice103 = state.slice26 & state.slice137;

        state.slice103 = state.slice138 ^ state.slice103;

        state.slice85 = state.slice103 ^ state.slice85;

        // slice86 gates several terms of this group. slice105 is applied as an AND-NOT for some
        // terms and as an OR for others, so lanes with slice105 set clear the former and set the
        // latter.
        state.slice85 = state.slice86 & state.slice85;

        state.slice85 = state.slice113 ^ state.slice85;

        state.slice85 = state.slice85 & ~state.slice105;

        state.slice103 = state.slice86 & state.slice103;

        state.slice113 = state.slice26 & state.slice137;

        state.slice113 = state.slice140 ^ state.slice113;

        state.slice113 = state.slice113 | state.slice10;

        state.slice113 = state.slice74 ^ state.slice113;

        state.slice113 = state.slice86 & ~state.slice113;

        state.slice96 = state.slice34 | state.slice96;

        state.slice96 = state.slice120 ^ state.slice96;

        state.slice101 = state.slice96 ^ state.slice101;

        state.slice21 = state.slice101 ^ state.slice21;

        // slice96 and slice101 both get slice29 & ~(slice5 ^ slice21). slice120 = slice5 ^
        // (slice21 & ~slice5) equals slice5 | slice21; for example, slice5 = 0 and slice21 = 1
        // give 0 ^ 1 = 1.
        state.slice101 = state.slice5 ^ state.slice21;

        state.slice96 = state.slice29 & ~state.slice101;

        state.slice101 = state.slice29 & ~state.slice101;

        state.slice120 = state.slice21 & ~state.slice5;

        state.slice120 = state.slice5 ^ state.slice120;

        state.slice74 = state.slice26 & ~state.slice34;

        state.slice74 = state.slice138 ^ state.slice74;

        state.slice145 = state.slice74 ^ state.slice145;

        state.slice145 = state.slice86 & ~state.slice145;

        state.slice74 = state.slice26 & ~state.slice34;

        state.slice74 = state.slice2 ^ state.slice74;

        state.slice74 = state.slice74 & ~state.slice10;

        state.slice74 = state.slice89 ^ state.slice74;

        state.slice74 = state.slice86 & state.slice74;

        state.slice89 = state.slice2 & ~state.slice34;

        state.slice138 = state.slice26 & state.slice89;

        state.slice138 = state.slice34 ^ state.slice138;

        state.slice138 = state.slice138 | state.slice10;

        state.slice140 = state.slice89 ^ state.slice26;

        state.slice81 = state.slice10 & state.slice140;

        state.slice81 = state.slice127 ^ state.slice81;

        state.slice81 = state.slice86 & state.slice81;

        state.slice127 = state.slice140 & ~state.slice10;

        state.slice73 = state.slice140 ^ state.slice73;

        state.slice74 = state.slice73 ^ state.slice74;

        state.slice74 = state.slice74 & ~state.slice105;

        state.slice89 = state.slice26 & state.slice89;

        state.slice138 = state.slice89 ^ state.slice138;

        state.slice138 = state.slice86 & state.slice138;

        // slice89 = slice34 ^ slice2 seeds slice73 and slice127. slice10 ^ slice89 is finally
        // folded through slice145 and slice74 into slice39.
        state.slice89 = state.slice34 ^ state.slice2;

        state.slice73 = state.slice26 & ~state.slice89;

        state.slice73 = state.slice137 ^ state.slice73;

        state.slice73 = state.slice10 & state.slice73;

        state.slice73 = state.slice71 ^ state.slice73;

        state.slice73 = state.slice86 & ~state.slice73;

        state.slice127 = state.slice89 ^ state.slice127;

        state.slice81 = state.slice127 ^ state.slice81;

        state.slice81 = state.slice81 | state.slice105;

        state.slice127 = state.slice89 ^ state.slice10;

        state.slice145 = state.slice127 ^ state.slice145;

        state.slice74 = state.slice145 ^ state.slice74;

        state.slice39 = state.slice74 ^ state.slice39;

        // With slice39 updated, a sixth group expands it with slice31, slice47, slice55, slice61,
        // slice63 and slice65, where slice47 and slice63 are the values updated earlier. Results
        // such as slice152, slice145, slice65, slice80, slice97, slice137 and slice142 are left in
        // the state rather than folded into another word.
        state.slice74 = state.slice39 | state.slice31;

        state.slice74 = state.slice74 & ~state.slice47;

        state.slice145 = state.slice31 & ~state.slice39;

        state.slice152 = state.slice145 ^ state.slice152;

        state.slice152 = state.slice63 & ~state.slice152;

        state.slice145 = state.slice39 | state.slice31;

        state.slice145 = state.slice65 ^ state.slice145;

        state.slice127 = state.slice145 & state.slice47;

        state.slice145 = state.slice145 & state.slice47;

        state.slice71 = state.slice39 | state.slice31;

        state.slice71 = state.slice151 ^ state.slice71;

        state.slice137 = state.slice47 & ~state.slice71;

        state.slice136 = state.slice39 | state.slice136;

        state.slice136 = state.slice31 ^ state.slice136;

        // slice61 ^ (slice61 & ~slice39) reduces to slice61 & slice39. Similarly, (slice39 |
        // slice61) ^ slice61 reduces to slice39 & ~slice61.
        state.slice128 = state.slice61 & ~state.slice39;

        state.slice128 = state.slice61 ^ state.slice128;

        state.slice160 = state.slice128 & ~state.slice31;

        state.slice94 = state.slice128 & ~state.slice23;

        state.slice68 = state.slice65 & ~state.slice39;

        state.slice68 = state.slice97 ^ state.slice68;

        state.slice145 = state.slice68 ^ state.slice145;

        state.slice145 = state.slice63 & ~state.slice145;

        state.slice68 = state.slice39 | state.slice61;

        state.slice68 = state.slice61 ^ state.slice68;

        state.slice76 = state.slice68 & state.slice31;

        state.slice68 = state.slice68 & state.slice31;

        state.slice64 = state.slice39 | state.slice141;

        state.slice80 = state.slice47 | state.slice64;

        state.slice80 = state.slice71 ^ state.slice80;

        state.slice152 = state.slice80 ^ state.slice152;

        state.slice127 = state.slice64 ^ state.slice127;

        state.slice127 = state.slice63 & ~state.slice127;

        state.slice141 = state.slice39 | state.slice141;

        state.slice141 = state.slice65 ^ state.slice141;

        state.slice137 = state.slice141 ^ state.slice137;

        state.slice64 = state.slice31 & ~state.slice39;

        state.slice64 = state.slice142 ^ state.slice64;

        state.slice64 = state.slice64 & ~state.slice47;

        state.slice64 = state.slice141 ^ state.slice64;

        state.slice64 = state.slice63 & state.slice64;

        state.slice80 = state.slice77 & ~state.slice39;

        state.slice80 = state.slice55 ^ state.slice80;

        state.slice74 = state.slice80 ^ state.slice74;

        state.slice145 = state.slice74 ^ state.slice145;

        state.slice74 = state.slice77 & ~state.slice39;

        state.slice71 = state.slice39 | state.slice61;

        state.slice71 = state.slice31 & ~state.slice71;

        state.slice71 = state.slice23 | state.slice71;

        state.slice124 = state.slice39 | state.slice65;

        state.slice56 = state.slice39 | state.slice97;

        state.slice56 = state.slice151 ^ state.slice56;

        state.slice56 = state.slice47 & ~state.slice56;

        state.slice56 = state.slice124 ^ state.slice56;

        state.slice64 = state.slice56 ^ state.slice64;

        // slice65 (slice31 | slice55) is XORed with slice39 in place and gated by slice47, so its
        // old value is gone from here on. slice56 is rebuilt as (slice39 | slice97) ^ slice97,
        // which equals slice39 & ~slice97.
        state.slice65 = state.slice65 ^ state.slice39;

        state.slice65 = state.slice65 & state.slice47;

        state.slice56 = state.slice39 | state.slice97;

        state.slice56 = state.slice97 ^ state.slice56;

        state.slice65 = state.slice56 ^ state.slice65;

        state.slice65 = state.slice63 & state.slice65;

        state.slice124 = state.slice56 & ~state.slice47;

        state.slice124 = state.slice141 ^ state.slice124;

        state.slice127 = state.slice124 ^ state.slice127;

        state.slice77 = state.slice77 & ~state.slice39;

        state.slice77 = state.slice151 ^ state.slice77;

        state.slice151 = state.slice47 & ~state.slice77;

        state.slice151 = state.slice136 ^ state.slice151;

        state.slice136 = state.slice39 | state.slice55;

        state.slice136 = state.slice47 & ~state.slice136;

        state.slice136 = state.slice80 ^ state.slice136;

        state.slice65 = state.slice136 ^ state.slice65;

        state.slice136 = state.slice39 | state.slice61;

        state.slice80 = state.slice47 & ~state.slice39;

        state.slice80 = state.slice74 ^ state.slice80;

        state.slice80 = state.slice63 & ~state.slice80;

        state.slice80 = state.slice151 ^ state.slice80;

        state.slice151 = state.slice61 ^ state.slice39;

        state.slice160 = state.slice151 ^ state.slice160;

        state.slice160 = state.slice23 | state.slice160;

        state.slice97 = state.slice97 ^ state.slice39;

        state.slice97 = state.slice97 & state.slice47;

        state.slice97 = state.slice56 ^ state.slice97;

        state.slice97 = state.slice63 & ~state.slice97;

        state.slice97 = state.slice137 ^ state.slice97;

        state.slice137 = state.slice142 ^ state.slice39;

        state.slice137 = state.slice47 & ~state.slice137;

        state.slice137 = state.slice77 ^ state.slice137;

        state.slice137 = state.slice63 & state.slice137;

        state.slice142 = state.slice142 & ~state.slice39;

        state.slice142 = state.slice31 ^ state.slice142;

        state.slice142 = state.slice47 & ~state.slice142;

        state.slice137 = state.slice142 ^ state.slice137;

        state.slice142 = state.slice61 & ~state.slice39;

        state.slice142 = state.slice31 | state.slice142;

        state.slice142 = state.slice151 ^ state.slice142;

        state.slice142 = state.slice23 | state.slice142;

        // slice88 and slice89 from the slice2/slice34 group finish slice113 and slice81, and
        // slice81 is folded into slice43. slice43 then drives the last large group with slice5,
        // slice35, slice51, slice112, slice118, slice121 and slice27.
        state.slice88 = state.slice89 ^ state.slice88;

        state.slice67 = state.slice88 ^ state.slice67;

        state.slice113 = state.slice67 ^ state.slice113;

        state.slice67 = state.slice10 & state.slice89;

        state.slice67 = state.slice140 ^ state.slice67;

        state.slice138 = state.slice67 ^ state.slice138;

        state.slice81 = state.slice138 ^ state.slice81;

        state.slice43 = state.slice81 ^ state.slice43;

        // slice135 still holds slice5 | slice51, so slice81 and slice138 get (slice5 | slice51) &
        // ~slice43. slice138 then adds slice159 (slice5 & ~slice51), and slice67 = slice121 &
        // slice138.
        state.slice81 = state.slice135 & ~state.slice43;

        state.slice138 = state.slice135 & ~state.slice43;

        state.slice138 = state.slice159 ^ state.slice138;

        state.slice67 = state.slice121 & state.slice138;

        state.slice140 = state.slice112 & ~state.slice43;

        state.slice140 = state.slice121 & state.slice140;

        state.slice88 = state.slice129 & ~state.slice43;

        state.slice88 = state.slice164 ^ state.slice88;

        state.slice88 = state.slice35 & ~state.slice88;

        // slice121 is the word left by the slice59 chain and gates most terms here, by AND or by
        // OR. slice35 and then slice27 are the later gates, and the slice27-gated results feed
        // slice46, slice6 and slice20.
        state.slice77 = state.slice43 | state.slice5;

        state.slice77 = state.slice51 ^ state.slice77;

        state.slice77 = state.slice121 & state.slice77;

        state.slice56 = state.slice5 & ~state.slice43;

        state.slice56 = state.slice51 ^ state.slice56;

        state.slice74 = state.slice5 & ~state.slice43;

        state.slice74 = state.slice135 ^ state.slice74;

        state.slice74 = state.slice121 & state.slice74;

        state.slice124 = state.slice5 & ~state.slice43;

        state.slice124 = state.slice159 ^ state.slice124;

        state.slice74 = state.slice124 ^ state.slice74;

        state.slice74 = state.slice35 & ~state.slice74;

        state.slice124 = state.slice43 | state.slice112;

        state.slice141 = state.slice121 & ~state.slice124;

        state.slice104 = state.slice129 ^ state.slice43;

        state.slice140 = state.slice104 ^ state.slice140;

        state.slice104 = state.slice135 & ~state.slice43;

        state.slice104 = state.slice5 ^ state.slice104;

        state.slice104 = state.slice104 | state.slice121;

        state.slice104 = state.slice56 ^ state.slice104;

        state.slice139 = state.slice118 ^ state.slice43;

        state.slice139 = state.slice121 & state.slice139;

        state.slice139 = state.slice81 ^ state.slice139;

        state.slice139 = state.slice35 & ~state.slice139;

        state.slice139 = state.slice104 ^ state.slice139;

        state.slice104 = state.slice43 | state.slice118;

        state.slice104 = state.slice121 & state.slice104;

        state.slice104 = state.slice138 ^ state.slice104;

        state.slice88 = state.slice104 ^ state.slice88;

        state.slice104 = state.slice5 & ~state.slice43;

        state.slice104 = state.slice118 ^ state.slice104;

        state.slice104 = state.slice121 & ~state.slice104;

        state.slice129 = state.slice129 & ~state.slice43;

        state.slice129 = state.slice135 ^ state.slice129;

        state.slice135 = state.slice43 | state.slice5;

        state.slice135 = state.slice112 ^ state.slice135;

        state.slice135 = state.slice135 | state.slice121;

        state.slice135 = state.slice124 ^ state.slice135;

        state.slice135 = state.slice35 & state.slice135;

        state.slice135 = state.slice140 ^ state.slice135;

        state.slice135 = state.slice27 & ~state.slice135;

        state.slice159 = state.slice43 | state.slice159;

        state.slice159 = state.slice112 ^ state.slice159;

        state.slice67 = state.slice159 ^ state.slice67;

        state.slice159 = state.slice164 ^ state.slice43;

        state.slice140 = state.slice121 & state.slice159;

        state.slice140 = state.slice56 ^ state.slice140;

        state.slice56 = state.slice159 ^ state.slice121;

        state.slice74 = state.slice56 ^ state.slice74;

        state.slice135 = state.slice74 ^ state.slice135;

        // slice135 is the one result of this group that ends XORed with slice86 in place instead
        // of being folded into another word.
        state.slice135 = state.slice135 ^ state.slice86;

        state.slice159 = state.slice121 & ~state.slice159;

        state.slice159 = state.slice129 ^ state.slice159;

        state.slice159 = state.slice35 & state.slice159;

        state.slice159 = state.slice164 ^ state.slice159;

        state.slice159 = state.slice27 & ~state.slice159;

        state.slice164 = state.slice5 & ~state.slice43;

        state.slice164 = state.slice5 ^ state.slice164;

        state.slice104 = state.slice164 ^ state.slice104;

        state.slice104 = state.slice35 & ~state.slice104;

        state.slice104 = state.slice67 ^ state.slice104;

        state.slice159 = state.slice104 ^ state.slice159;

        state.slice46 = state.slice159 ^ state.slice46;

        state.slice159 = state.slice43 | state.slice51;

        state.slice159 = state.slice112 ^ state.slice159;

        state.slice77 = state.slice159 ^ state.slice77;

        state.slice77 = state.slice35 & ~state.slice77;

        state.slice77 = state.slice140 ^ state.slice77;

        state.slice77 = state.slice77 & state.slice27;

        state.slice77 = state.slice139 ^ state.slice77;

        // slice6 changes only now, after its last read as a gate in the slice52 group, so every
        // gate that used it saw its entry value.
        state.slice6 = state.slice77 ^ state.slice6;

        state.slice77 = state.slice43 | state.slice5;

        state.slice141 = state.slice77 ^ state.slice141;

        state.slice118 = state.slice118 & ~state.slice43;

        state.slice118 = state.slice35 & state.slice118;

        state.slice118 = state.slice141 ^ state.slice118;

        state.slice118 = state.slice27 & state.slice118;

        state.slice118 = state.slice88 ^ state.slice118;

        state.slice20 = state.slice118 ^ state.slice20;

        // slice89 (slice34 ^ slice2) is gated by slice26 and summed with slice157 and slice103.
        // The OR with slice105 means that lanes with slice105 set give slice45 a change of 1 ^
        // slice113.
        state.slice89 = state.slice26 & state.slice89;

        state.slice89 = state.slice157 ^ state.slice89;

        state.slice103 = state.slice89 ^ state.slice103;

        state.slice103 = state.slice105 | state.slice103;

        state.slice103 = state.slice113 ^ state.slice103;

        state.slice45 = state.slice103 ^ state.slice45;

        // slice29 ^ (slice53 | slice45 | slice29) reduces to (slice53 | slice45) & ~slice29; for
        // example, slice53 = 1 and slice29 = 0 give 1. (slice53 | slice45) ^ slice45 reduces to
        // slice53 & ~slice45, and slice157 takes the mirror slice45 & ~slice53. These are the last
        // writes, so the state is left with them in place.
        state.slice103 = state.slice45 | state.slice29;

        state.slice113 = state.slice53 | state.slice103;

        state.slice113 = state.slice29 ^ state.slice113;

        state.slice89 = state.slice53 | state.slice45;

        state.slice89 = state.slice45 ^ state.slice89;

        state.slice157 = state.slice45 & ~state.slice53;
    }  
}
