#!/usr/bin/env python3
"""Recomputes the pom's left-out list: starts from no exclusions, builds (mvn -o clean compile), leaves out every
first-commit source that fails, until the build passes, then writes the README's table of left-out sources with the
first error each gave. New (non-first-commit) files are never left out: their errors are printed and the script stops.
Usage (at the repo root): python3 scripts/left-out.py"""
import re, subprocess, os, sys
root=os.path.abspath(sys.argv[1] if len(sys.argv)>1 else '.')
first=set(l[len('src/main/java/'):] for l in subprocess.run(['git','ls-tree','-r','--name-only',subprocess.run(['git','rev-list','--max-parents=0','HEAD'],cwd=root,capture_output=True,text=True).stdout.split()[-1],'src/main/java'],cwd=root,capture_output=True,text=True).stdout.split())
excl=set()
reasons={}
pomf=root+'/pom.xml'
for rnd in range(60):
    pom=open(pomf).read()
    body='\n'.join('                    <exclude>%s</exclude>'%f for f in sorted(excl))
    pom=re.sub(r'<!--LEFT-OUT-BEGIN-->.*<!--LEFT-OUT-END-->','<!--LEFT-OUT-BEGIN-->\n'+body+'\n                    <!--LEFT-OUT-END-->',pom,flags=re.S)
    open(pomf,'w').write(pom)
    out=subprocess.run(['mvn','-B','-o','clean','compile'],cwd=root,capture_output=True,text=True).stdout
    open(root+'/target/closure-round.log','w').write(out)
    bad=set(m.group(1) for l in out.splitlines() if l.startswith('[ERROR]') for m in re.finditer(r'target/sources/(\S+?\.(?:kt|java))',l))
    new=sorted(b for b in bad if b not in first)
    if new and not os.environ.get('ALLOW_NEW'):
        print('errors in new files (fix them):')
        for l in out.splitlines():
            if any(n in l for n in new): print(l)
        sys.exit(1)
    bad-=excl
    lines=out.splitlines()
    for i,l in enumerate(lines):
        if not l.startswith('[ERROR]'): continue
        m=re.search(r'target/sources/(\S+?\.(?:kt|java))\S*\s+(.*)',l)
        if not m or m.group(1) not in bad or m.group(1) in reasons: continue
        r=m.group(2).strip()
        if i+1<len(lines) and lines[i+1].strip().startswith('symbol:'): r+=' '+lines[i+1].strip()[len('symbol:'):].strip()
        reasons[m.group(1)]=r
    print('round',rnd,'left out',len(excl),'newly failing',len(bad),flush=True)
    if not bad:
        if 'BUILD SUCCESS' not in out:
            print(out[-3000:]); sys.exit(1)
        break
    excl|=bad
print('compiling first-commit files:',len(first)-len(excl&first),'of',len(first),'; left out:',len(excl&first),'; new files left out (ALLOW_NEW):',sorted(excl-first))
rows=[(f,reasons.get(f,'?')) for f in sorted(excl&first)]
out=['| source | first error when left out |','|---|---|']
for f,r in rows:
    r=r.replace('|','\\|')
    if len(r)>110: r=r[:107]+'…'
    out.append('| `%s` | %s |'%(f,r))
table=('Today %d of the first commit\'s %d sources are left out; for each, the first error it gave when the\nbuild left it out (a missing class may itself be a left-out source):\n\n'%(len(rows),len(first)))+'\n'.join(out)+'\n'
s=open(root+'/README.md').read()
begin='<!--LEFT-OUT-TABLE-->\n'; end='<!--/LEFT-OUT-TABLE-->\n'
s=re.sub(re.escape(begin)+'.*?'+re.escape(end),begin+table+end,s,flags=re.S)
open(root+'/README.md','w').write(s)
