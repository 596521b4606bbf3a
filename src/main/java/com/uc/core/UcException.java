/*
 * A checked exception carrying service error details: the service name, a result message, a detail
 * flag and detail text, and the module, code, line and number of the failure. It also has a static
 * lookup that turns an error number into a fixed Korean message. The constructors fill different
 * subsets of these fields, so which ones are null depends on the constructor that was used.
 */
package com.uc.core;

public class UcException extends java.lang.Exception{
	private static final long serialVersionUID = -4786196036204525297L;

	private String serviceName;
	/**
	 * No constructor passes a message to Exception, so getMessage returns null; the text to show
	 * lives here instead.
	 */
	private String resultMsg;
    private String detailYn;
    /**
     * Only this initializer sets the field, so it stays "" until setDetailMsg is called, whichever
     * constructor was used.
     */
    private String detailMsg = "";
    
    private String errModule;
    private String errCode;
    private String errLine;
    private String errNo;

    /**
     * The only constructor that sets every field to an empty string, so none of the getters return
     * null after it.
     */
    public UcException() {
    	serviceName="";
    	resultMsg="";
    	detailYn="";
    	
    	errModule="";
    	errCode="";
    	errLine="";
    	errNo="";
    	
    }

    /**
     * errModule, errCode, errLine and errNo stay null here, so callers reading them after this
     * constructor must allow null.
     */
    public UcException(String serviceName, String resultMsg, String detailYn) {
    	this.serviceName = serviceName;
    	this.resultMsg = resultMsg;
        this.detailYn = detailYn;
    }
    
    public UcException(String serviceName, String resultMsg, String detailYn, String errModule, String errCode, String errLine, String errNo) {
    	// The module is appended to the service name, for example "SVC" and "MOD" give "SVC-MOD";
    	// a null on either side becomes the text "null" through string concatenation.
    	this.serviceName = serviceName+"-"+errModule;
    	this.resultMsg = resultMsg;
        this.detailYn = detailYn;
        
        this.errModule = errModule;
        this.errCode   = errCode;
        this.errLine   = errLine;
        this.errNo   = errNo;
    }

	public String getDetailYn() {
		return detailYn;
	}

	public void setDetailYn(String detailYn) {
		this.detailYn = detailYn;
	}

	public String getResultMsg() {
		return resultMsg;
	}

	public void setResultMsg(String resultMsg) {
		this.resultMsg = resultMsg;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getErrCode() {
		return errCode;
	}

	public void setErrCode(String errCode) {
		this.errCode = errCode;
	}

	public String getErrModule() {
		return errModule;
	}

	public void setErrModule(String errModule) {
		this.errModule = errModule;
	}

	public String getErrNo() {
		return errNo;
	}

	public void setErrNo(String errNo) {
		this.errNo = errNo;
	}
	
	/**
	 * Maps an error number to a message that starts with its bracketed code name, for example 13
	 * gives the "[TPETIME]" text. Numbers with no case, such as 0, 1, 8, 11, 16 and negatives,
	 * fall to the default message, so the result is never empty or null.
	 */
	public static String tmaxErrMsg(int errNo) {
		String errTxt="";
		// The texts for 9 and 29 break their line with this tag, so they are meant for HTML display.
		String htmlBreak="<br>";
		
		switch (errNo){
			case 2:		errTxt =  "[TPEBADDESC] 비동기식 서비스 호출에 대한 인자가 부적절합니다."; break;
	        case 3:		errTxt =  "[TPEBLOCK] TPNOBLOCK 상태에서 BLOCKING이 발생하였습니다.";	break;
	        case 4:		errTxt =  "[TPEINVAL] 서비스 호출에 대한 인자가 부적절합니다.";	break;
	        case 5:		errTxt =  "[TPELIMIT] 시스템 자원이 부족하여 정상적인 TMAX 서비스가 불가능합니다.";	break;
	        case 6:		errTxt =  "[TPENOENT] 해당 서비스가 존재하지 않습니다. 서비스가 정상적으로 등록되었나 확인바랍니다.";	break;
	        case 7:		errTxt =  "[TPEOS] 운영체제 오류입니다.";	break;
	        case 9:		errTxt =  "[FBEPROTO] API 사용 순서 오류입니다." + htmlBreak + "           일반적으로 TMAX 서비스 호출을 위해 사용해야 하는 API의 순서가 잘못 된 경우 발생합니다.";	break;
	        case 10:	errTxt =  "[TPESVCERR] 서비스 수행중 서버 프로세서에서 오류가 발생하였습니다."; break;
	        case 12:	errTxt =  "[TPESYSTEM] TMAX 시스템 오류입니다.";	break;
	        case 13:	errTxt =  "[TPETIME] 서비스 수행시간이 초과되었습니다.";	break;
	        case 14:	errTxt =  "[TPETRAN] 트랜잭션을 지원하지 않는 서비스로 호출 되었습니다.";	break;
	        case 15:	errTxt =  "[TPEGOTSIG] 처리되지 않는 시그널이 수신되었습니다.";	break;
	        case 17:	errTxt =  "[TPEITYPE] 입력된 버퍼의 유형을 알 수 없습니다. 입력데이터를 확인해 주시기 바랍니다."; break;
	        case 18:	errTxt =  "[TPEOTYPE] 클라이언트와 서버프로그램간 버퍼 유형이 다릅니다.";	break;
	        case 22:	errTxt =  "[TPEEVENT] 대화형 모드에서 오류가 발행하였습니다.";	break;
	        case 23:	errTxt =  "[TPEMATCH] RQ처리시 서비스 이름을 알 수 없습니다.";	break;
	        case 24:	errTxt =  "[TPENOREADY] 서비스가 준비되어 있지 않습니다. 해당 서비스가 준비상태인지 확인 바랍니다.";	break;
	        case 25:	errTxt =  "[TPESECURITY] TMAX 시스템 접속에 대한 권한 오류입니다.";	break;
	        case 26:	errTxt =  "[TPEQFULL] 거래량이 많아 현재 접속할 수 없습니다.";	break;
	        case 27:	errTxt =  "[TPEQPURGE] Tmax 관리자에 의해 해당 서비스가 수행되지 않았습니다.";	break;
	        case 28:	errTxt =  "[TPECLOSE] TMAX가 구동되지 않았거나 접속을 할 수 없습니다.";	break;
	        case 29:	errTxt =  "[TPESVRDOWN] 서버프로그램이 비정상적으로 종료되었습니다. " + htmlBreak + "\t\t\t      프로그램 수행 로그를 확인하시기 바랍니다.";	break;
	        case 30:	errTxt =  "[TPEPRESVC] 전처리 서비스 수행시 오류가 발생하였습니다.";	break;
	        case 31:	errTxt =  "[TPEMAXNO] TMAX USER LICENSE를 초과하였습니다.";	break;
	        default:	errTxt =  "[TMAX] TMAX에 정의 되지 않은 오류 입니다.";
	    }
		return errTxt;
	}

	/**
	 * Holds the longer explanation next to resultMsg, which is set by the constructors; detailYn
	 * is kept separately and is not checked by this getter.
	 */
	public String getDetailMsg() {
		return detailMsg;
	}

	public void setDetailMsg(String msg) {
		this.detailMsg = msg;
	}

	public String getErrLine() {
		return errLine;
	}

	public void setErrLine(String errLine) {
		this.errLine = errLine;
	}
}
