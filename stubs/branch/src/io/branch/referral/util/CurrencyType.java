// Stand-in for Branch's currency codes: see io.branch.referral.Branch.
package io.branch.referral.util;

public enum CurrencyType { AED, BHD, KWD, OMR, QAR, SAR, USD }
