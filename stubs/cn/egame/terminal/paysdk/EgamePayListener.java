// Stand-in for the egame pay SDK's listener interface: the three callbacks egameHander overrides.
package cn.egame.terminal.paysdk;

import java.util.Map;

public interface EgamePayListener {
	void paySuccess(Map<String, String> params);
	
	void payFailed(Map<String, String> params, int errorInt);
	
	void payCancel(Map<String, String> params);
}
