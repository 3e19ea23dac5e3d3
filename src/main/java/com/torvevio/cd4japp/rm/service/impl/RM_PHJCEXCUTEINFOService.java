/*
 * Stores execution setups of PHJC expressions with their parameters, and runs or exports those
 * expressions. Each run resolves the expression's source function by its call type and converts
 * each stored parameter through the rule common service. It then hands the built expression to
 * PHJCExpPrase together with the dynamic SQL executor. Exports also write into a folder under the
 * configured template path and record one execution log row; excuteAllPHJCExp exports every
 * enabled expression this way. The plain CRUD methods go straight to the DAO.
 */
package com.torvevio.cd4japp.rm.service.impl;

import com.alibaba.fastjson.JSON;
import com.torvevio.cd4j.foundation.core.dbextension.PageParamter;
import com.torvevio.cd4j.foundation.core.utils.CommonException;
import com.torvevio.cd4j.foundation.core.utils.DateUtils;
import com.torvevio.cd4j.foundation.core.utils.IOUtils;
import com.torvevio.cd4j.technique.dynexcute.service.interfaces.IExcuteDynSql;
import com.torvevio.cd4j.technique.ruleengine.fun.BaseFunctionInfo;
import com.torvevio.cd4j.technique.ruleengine.model.phjc.PHJCExpInfo;
import com.torvevio.cd4j.technique.ruleengine.model.phjc.PHJCExpParamInfo;
import com.torvevio.cd4j.technique.ruleengine.model.result.PHJCExpResult;
import com.torvevio.cd4j.technique.ruleengine.phjcexps.PHJCExpPrase;
import com.torvevio.cd4japp.rm.dao.IRM_FUNCTIONDao;
import com.torvevio.cd4japp.rm.dao.IRM_PHJCEXCUTEINFODao;
import com.torvevio.cd4japp.rm.dao.IRM_PHJCEXCUTELOGDao;
import com.torvevio.cd4japp.rm.dao.IRM_PHJCEXPINFODao;
import com.torvevio.cd4japp.rm.dao.IRM_SUBEXPRESSIONDao;
import com.torvevio.cd4japp.rm.entity.PHJCExcuteInfo;
import com.torvevio.cd4japp.rm.entity.RM_FUNCTION;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXCUTEINFO;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXCUTELOG;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXCUTEPARAM;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXPINFO;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXPPARAM;
import com.torvevio.cd4japp.rm.service.IRM_PHJCEXCUTEINFOService;
import com.torvevio.cd4japp.rm.service.IRM_PHJCEXCUTEPARAMService;
import com.torvevio.cd4japp.rm.service.IRuleCommonService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RM_PHJCEXCUTEINFOService implements IRM_PHJCEXCUTEINFOService {

	@Autowired
	private IRM_PHJCEXCUTEINFODao rm_phjcexcuteinfoDao;
	
	@Autowired
	private IRM_FUNCTIONDao rm_functionDao;
	
	@Autowired
	private IRM_PHJCEXCUTEPARAMService rm_phjcexcuteparamService;
	
	@Autowired
	private IRuleCommonService rulecommonService;
	
	@Autowired
	private IRM_SUBEXPRESSIONDao rm_subexpressionDao;
	
	@Autowired
	private IExcuteDynSql excuteDynSqlService;
	
	@Autowired
	private IRM_PHJCEXCUTELOGDao rm_phjcexcutelogDao;
	
	@Autowired
	private IRM_PHJCEXPINFODao rm_phjcexpinfDao;
	
	/**
	 * Root folder for export output, read from the FileTemplatPath property; the log service reads
	 * the same property to limit which folders it will list.
	 */
	@Value("${FileTemplatPath}")
	private String fileTemplatPath;
	
	
	/**
	 * Writes the header row first, then its parameter rows through the parameter service. That
	 * service's transactional list insert joins this transaction under Spring's default
	 * propagation, so a runtime exception in either step rolls back both.
	 */
	@Transactional
	@Override
	public void addPHJCExcuteExpInfo(RM_PHJCEXCUTEINFO rm_phjcexcuteinfo) {
		this.insert(rm_phjcexcuteinfo);
		rm_phjcexcuteparamService.insert(rm_phjcexcuteinfo.getParamters());
	}

	/**
	 * Removes the header row, then each parameter row, in one transaction; the parameter rows come
	 * from the passed object and are not reloaded.
	 */
	@Transactional
	@Override
	public void delPHJCExcuteExpInfo(RM_PHJCEXCUTEINFO rm_phjcexcuteinfo) {
		this.delete(rm_phjcexcuteinfo);
		rm_phjcexcuteparamService.delete(rm_phjcexcuteinfo.getParamters());
	}
	
	public List<RM_PHJCEXCUTEINFO> query(Map map) {
		return rm_phjcexcuteinfoDao.query(map);
	}

	public RM_PHJCEXCUTEINFO queryByKey(Map map){
        return rm_phjcexcuteinfoDao.queryByKey(map);
	}

	public int count(Map map){
        return rm_phjcexcuteinfoDao.count(map);
	}

	/**
	 * Counts with an empty filter map, so the result is whatever the count mapping returns with no
	 * conditions.
	 */
	public int countByKey(){
		Map<String, Object> inputmap = new HashMap<>();
        return rm_phjcexcuteinfoDao.count(inputmap);
	}

	public void insert(RM_PHJCEXCUTEINFO rm_phjcexcuteinfo){
        rm_phjcexcuteinfoDao.insert(rm_phjcexcuteinfo);
	}

	public void delete(RM_PHJCEXCUTEINFO rm_phjcexcuteinfo){
        rm_phjcexcuteinfoDao.delete(rm_phjcexcuteinfo);
	}

	/**
	 * Passes a new entity with no fields set to the general delete; the rows affected depend on
	 * how the delete mapping treats unset fields.
	 */
	public void deleteByKey(){
		RM_PHJCEXCUTEINFO rm_phjcexcuteinfo = new RM_PHJCEXCUTEINFO();
		rm_phjcexcuteinfoDao.delete(rm_phjcexcuteinfo);
	}

	public void update(RM_PHJCEXCUTEINFO rm_phjcexcuteinfo){
        rm_phjcexcuteinfoDao.update(rm_phjcexcuteinfo);
	}

	@Transactional
	public void insert(List<RM_PHJCEXCUTEINFO> listrm_phjcexcuteinfo){
		for(RM_PHJCEXCUTEINFO rm_phjcexcuteinfo :listrm_phjcexcuteinfo ) {
            rm_phjcexcuteinfoDao.insert(rm_phjcexcuteinfo);
		}
	}

	@Transactional
	public void delete(List<RM_PHJCEXCUTEINFO> listrm_phjcexcuteinfo){
		for(RM_PHJCEXCUTEINFO rm_phjcexcuteinfo :listrm_phjcexcuteinfo ) {
            rm_phjcexcuteinfoDao.delete(rm_phjcexcuteinfo);
		}
	}

	@Transactional
	public void update(List<RM_PHJCEXCUTEINFO> listrm_phjcexcuteinfo){
		for(RM_PHJCEXCUTEINFO rm_phjcexcuteinfo :listrm_phjcexcuteinfo ) {
            rm_phjcexcuteinfoDao.update(rm_phjcexcuteinfo);
		}
	}
	

	@Override
	public List<RM_PHJCEXCUTEINFO> getPHJCExpExcuteWithChildren(Map<String, Object> map) {
		return rm_phjcexcuteinfoDao.getPHJCExpExcuteWithChildren(map);
	}

	@Override
	public List<PHJCExcuteInfo> getFullPHJCExcuteInfo(Map<String, Object> map) {
		return rm_phjcexcuteinfoDao.getFullPHJCExcuteInfo(map);
	}

	/**
	 * Builds the engine's expression description from the stored expression. The data-source
	 * function comes from GetBaseFunctionInfo and the condition body from the check expression,
	 * and each execution parameter is converted and appended in list order. pageParamter goes to
	 * the engine unchanged.
	 */
	@Override
	public PHJCExpResult excutePHJCExp(RM_PHJCEXPINFO rm_phjcexpinfo, List<RM_PHJCEXCUTEPARAM> listParams , PageParamter pageParamter) {
		PHJCExpInfo phjcExpinfo=new PHJCExpInfo();
		BaseFunctionInfo baseFunctionInfo=this.GetBaseFunctionInfo(rm_phjcexpinfo);
		phjcExpinfo.setDataSourceFun(baseFunctionInfo);
		phjcExpinfo.setConditionExpressBody(rm_phjcexpinfo.getCheckExpBody());
		
		for(RM_PHJCEXCUTEPARAM paramInfo:listParams){
			// The converter receives the partly built expression info as well as the stored
			// parameter, so it already sees the data-source function and condition body set above.
			PHJCExpParamInfo phjcParamInfo=rulecommonService.getPHJCExpParamInfoFromDbType(phjcExpinfo, paramInfo);
			phjcExpinfo.getParamters().add(phjcParamInfo);
		}
		PHJCExpPrase phjcExpPrase=new PHJCExpPrase(phjcExpinfo, excuteDynSqlService);
		return  phjcExpPrase.excuteExpResult(pageParamter);
	}

	/**
	 * Runs a stored execution object with its own expression and parameters and a null page
	 * parameter; how a null page is handled is left to PHJCExpPrase.
	 */
	@Override
	public PHJCExpResult excutePHJCExpByExcuteObj(PHJCExcuteInfo phjcExcuteinfo) {
		return this.excutePHJCExp(phjcExcuteinfo.getRM_PHJCEXPINFO(), phjcExcuteinfo.getParamters() , null);
	}

	/**
	 * Same steps as excutePHJCExp, but for the parameters defined on the expression itself rather
	 * than on a stored execution.
	 */
	@Override
	public PHJCExpResult excutePHJCExpTest(RM_PHJCEXPINFO rm_phjcexpinfo, List<RM_PHJCEXPPARAM> listParams, PageParamter pageParamter) {
		PHJCExpInfo phjcExpinfo=new PHJCExpInfo();
		BaseFunctionInfo baseFunctionInfo=this.GetBaseFunctionInfo(rm_phjcexpinfo);
		phjcExpinfo.setDataSourceFun(baseFunctionInfo);
		phjcExpinfo.setConditionExpressBody(rm_phjcexpinfo.getCheckExpBody());
		
		for(RM_PHJCEXPPARAM paramInfo:listParams){
			PHJCExpParamInfo phjcParamInfo=rulecommonService.getPHJCExpParamInfoFromDbType(phjcExpinfo, paramInfo);
			phjcExpinfo.paramters.add(phjcParamInfo);
		}
		PHJCExpPrase phjcExpPrase=new PHJCExpPrase(phjcExpinfo, excuteDynSqlService);
		return  phjcExpPrase.excuteExpResult(pageParamter);
	}
	
	//获取功能信息
	private BaseFunctionInfo GetBaseFunctionInfo(RM_PHJCEXPINFO rm_phjcexpinfo){
		// Looks the function up by the expression's SOURCE_FUN_NAME and picks the builder by call
		// type: "2" uses GetDynSqlFunctionFromDbType and "1" uses GetIocFunctionFromDbType. Any
		// other call type throws CommonException, and so does a missing function.
		BaseFunctionInfo baseFunctionInfo=null;
		Map<String, Object> map=new HashMap<>();
		map.put("FUNCTIONNAME", rm_phjcexpinfo.getSOURCE_FUN_NAME());
		RM_FUNCTION rm_Function=rm_functionDao.queryFunctionInfoByFunctionName(map);
		
		if(rm_Function==null){
			throw new CommonException("当前未找到配置的函数%s的信息，请检查原因！", new Object[]{rm_phjcexpinfo.getSOURCE_FUN_NAME()});
		}
		if(rm_Function.getCALLTYPE().equals("2")){
			baseFunctionInfo=rulecommonService.GetDynSqlFunctionFromDbType(rm_Function);
		}else if(rm_Function.getCALLTYPE().equals("1")){
			baseFunctionInfo=rulecommonService.GetIocFunctionFromDbType(rm_Function);
		}else{
			throw new CommonException("无效的函数调用类型{0}", new Object[]{rm_Function.getCALLTYPE()});
		}
		return baseFunctionInfo;
	}

	
    /**
     * Combines the template root, "PHJC", DateUtils.getDateTime8Str(), the expression name and
     * DateUtils.getDateTime17Str() into one folder path, and creates that folder when it does not
     * exist yet.
     */
    private String getFilePath(String phjcName){
    	String filePath=IOUtils.combineFilePath(fileTemplatPath,new String[]{"PHJC",DateUtils.getDateTime8Str(),phjcName,DateUtils.getDateTime17Str()});
		if(!IOUtils.existsDir(filePath)){
			IOUtils.createDir(filePath);
		}else{
			IOUtils.delFolder(filePath);
		}
		return filePath;
	}
	
	/**
	 * Exports instead of returning rows: the engine writes its output under the folder from
	 * getFilePath. One log row is then inserted with a random UUID id, the current time, the
	 * parameters serialized to JSON by fastjson, the folder path and the caller's execution type.
	 */
	@Override
	public PHJCExpResult exportPHJCExpTest(RM_PHJCEXPINFO rm_phjcexpinfo,
			List<RM_PHJCEXPPARAM> listParams, String excute_type) {
		String filePath=this.getFilePath(rm_phjcexpinfo.getPHJCEXP_NAME());
		PHJCExpInfo phjcExpinfo=new PHJCExpInfo();
		BaseFunctionInfo baseFunctionInfo=this.GetBaseFunctionInfo(rm_phjcexpinfo);
		phjcExpinfo.setDataSourceFun(baseFunctionInfo);
		phjcExpinfo.setConditionExpressBody(rm_phjcexpinfo.getCheckExpBody());
		
		for(RM_PHJCEXPPARAM paramInfo:listParams){
			PHJCExpParamInfo phjcParamInfo=rulecommonService.getPHJCExpParamInfoFromDbType(phjcExpinfo, paramInfo);
			phjcExpinfo.paramters.add(phjcParamInfo);
		}
		PHJCExpPrase phjcExpPrase=new PHJCExpPrase(phjcExpinfo, excuteDynSqlService);
		PHJCExpResult result=phjcExpPrase.exportExpResult(filePath);
		
		// The engine's result value is read as a count by parsing its string form, and a
		// non-numeric value throws NumberFormatException before any log row is written. For
		// example, a value of 0 marks the log "0", while 12 marks it "1" with a record count of
		// 12.
		int excuteCount=Integer.parseInt(result.getResultValue().toString());
		RM_PHJCEXCUTELOG log=new RM_PHJCEXCUTELOG();
		
		if(excuteCount==0){
			log.setIsSucceed("0");
		}else{
			log.setIsSucceed("1");
		}
		
		log.setRecordCount(excuteCount);
		log.setExcuteId(UUID.randomUUID().toString());
		log.setPhjcexpName(rm_phjcexpinfo.getPHJCEXP_NAME());
		log.setExcuteTime(new Date());
		log.setExcuteParamStr(JSON.toJSONString(listParams));
		log.setExpFilePath(filePath);
		log.setExcuteType(excute_type);
		
		// Reached only after the export and the parse succeed; an exception earlier leaves no log
		// row.
		rm_phjcexcutelogDao.insert(log);
		
		return  result;
	}

	/**
	 * Exports every expression returned for IS_ENABLE "1", using each expression's own parameters
	 * and execution type "1". They run one after another, so an exception from one expression
	 * stops the rest.
	 */
	@Override
	public void excuteAllPHJCExp() {
		Map<String , Object> map=new HashMap<>();
		map.put("IS_ENABLE", "1");
		
		List<RM_PHJCEXPINFO> phjcExpList=rm_phjcexpinfDao.getPHJCExpWithChildren(map);
		
		for(RM_PHJCEXPINFO rm_phjcexpinfo:phjcExpList){
			this.exportPHJCExpTest(rm_phjcexpinfo, rm_phjcexpinfo.getParamters(), "1");
		}
	}
}
